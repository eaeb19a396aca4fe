/*
 * Builds AITopicsViewModel instances for Dagger. get() takes one value from each of three
 * providers and passes them to the constructor through newInstance. It then sets the toast manager
 * field on the new object through the base view model's member injector. That field step has to
 * come after construction because it needs the finished instance. create only wraps the four
 * providers, and newInstance builds a view model from values already in hand without the field
 * step.
 */
package com.renlator.ada.ui.topic;

import com.renlator.ada.core.base.mvvm.BaseViewModel_MembersInjector;
import com.renlator.ada.core.navigation.IRouterService;
import com.renlator.ada.core.util.GlobalToastManager;
import com.renlator.ada.data.remote.ExploreApiService;
import com.renlator.ada.domain.usecase.GetTopicListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AITopicsViewModel_Factory implements Factory<AITopicsViewModel> {
  private final Provider<IRouterService> iRouterServiceProvider;

  private final Provider<ExploreApiService> apiServiceProvider;

  private final Provider<GetTopicListUseCase> getTopicListUseCaseProvider;

  /**
   * Kept apart from the constructor providers because the toast manager is set as a field after
   * construction, not passed in.
   */
  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public AITopicsViewModel_Factory(Provider<IRouterService> iRouterServiceProvider,
      Provider<ExploreApiService> apiServiceProvider,
      Provider<GetTopicListUseCase> getTopicListUseCaseProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.iRouterServiceProvider = iRouterServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.getTopicListUseCaseProvider = getTopicListUseCaseProvider;
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  @Override
  public AITopicsViewModel get() {
    AITopicsViewModel instance = newInstance(iRouterServiceProvider.get(), apiServiceProvider.get(), getTopicListUseCaseProvider.get());
    // newInstance does not pass the toast manager, so it is supplied here before the instance is
    // returned.
    BaseViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
    return instance;
  }

  public static AITopicsViewModel_Factory create(
      Provider<IRouterService> iRouterServiceProvider,
      Provider<ExploreApiService> apiServiceProvider,
      Provider<GetTopicListUseCase> getTopicListUseCaseProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new AITopicsViewModel_Factory(iRouterServiceProvider, apiServiceProvider, getTopicListUseCaseProvider, globalToastManagerProvider);
  }

  public static AITopicsViewModel newInstance(IRouterService iRouterService,
      ExploreApiService apiService, GetTopicListUseCase getTopicListUseCase) {
    return new AITopicsViewModel(iRouterService, apiService, getTopicListUseCase);
  }
}
