/*
 * Builds RecommendHistoryViewModel instances for Dagger. Each get call draws the router service
 * and the history use case, constructs the view model through newInstance, and then sets the toast
 * manager through the base MVI view model's member injector. The manager is therefore unset while
 * the constructor runs.
 */
package com.renlator.ada.ui.recommend;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.navigation.IRouterService;
import com.renlator.ada.core.util.GlobalToastManager;
import com.renlator.ada.domain.usecase.GetRecommendHistoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendHistoryViewModel_Factory implements Factory<RecommendHistoryViewModel> {
  private final Provider<IRouterService> iRouterServiceProvider;

  private final Provider<GetRecommendHistoryUseCase> getRecommendHistoryUseCaseProvider;

  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public RecommendHistoryViewModel_Factory(Provider<IRouterService> iRouterServiceProvider,
      Provider<GetRecommendHistoryUseCase> getRecommendHistoryUseCaseProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.iRouterServiceProvider = iRouterServiceProvider;
    this.getRecommendHistoryUseCaseProvider = getRecommendHistoryUseCaseProvider;
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  @Override
  public RecommendHistoryViewModel get() {
    // Each provider's get is called once for every view model, so sharing follows the providers'
    // own scoping.
    RecommendHistoryViewModel instance = newInstance(iRouterServiceProvider.get(), getRecommendHistoryUseCaseProvider.get());
    // Runs after construction because the toast manager is not a constructor argument. Without
    // this line the instance is returned without its manager.
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
    return instance;
  }

  public static RecommendHistoryViewModel_Factory create(
      Provider<IRouterService> iRouterServiceProvider,
      Provider<GetRecommendHistoryUseCase> getRecommendHistoryUseCaseProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new RecommendHistoryViewModel_Factory(iRouterServiceProvider, getRecommendHistoryUseCaseProvider, globalToastManagerProvider);
  }

  /**
   * Skips member injection. Direct callers get a view model whose toast manager has not been set.
   */
  public static RecommendHistoryViewModel newInstance(IRouterService iRouterService,
      GetRecommendHistoryUseCase getRecommendHistoryUseCase) {
    return new RecommendHistoryViewModel(iRouterService, getRecommendHistoryUseCase);
  }
}
