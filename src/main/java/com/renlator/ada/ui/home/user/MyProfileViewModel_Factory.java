/*
 * Builds MyProfileViewModel instances for Dagger in two steps. First, get() takes a router
 * service, storage manager and psych use case from their providers and passes them to the
 * constructor through newInstance. Then it sets the toast manager on the finished object through
 * the base MVI view model's member injector. create() and newInstance are static entry points for
 * the dependency graph.
 */
package com.renlator.ada.ui.home.user;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.navigation.IRouterService;
import com.renlator.ada.core.storage.StorageManager;
import com.renlator.ada.core.util.GlobalToastManager;
import com.renlator.ada.domain.usecase.GetUserPsychUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyProfileViewModel_Factory implements Factory<MyProfileViewModel> {
  private final Provider<IRouterService> iRouterServiceProvider;

  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<GetUserPsychUseCase> getUserPsychUseCaseProvider;

  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public MyProfileViewModel_Factory(Provider<IRouterService> iRouterServiceProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<GetUserPsychUseCase> getUserPsychUseCaseProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.iRouterServiceProvider = iRouterServiceProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.getUserPsychUseCaseProvider = getUserPsychUseCaseProvider;
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  @Override
  public MyProfileViewModel get() {
    // Each provider is queried again on every get() call, so whether the three services are shared
    // or fresh depends on how the graph scopes them. Argument order must match the
    // MyProfileViewModel constructor.
    MyProfileViewModel instance = newInstance(iRouterServiceProvider.get(), storageManagerProvider.get(), getUserPsychUseCaseProvider.get());
    // This must run after construction because it needs an existing instance, so the toast manager
    // has not been injected yet while the constructor runs.
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
    return instance;
  }

  public static MyProfileViewModel_Factory create(
      Provider<IRouterService> iRouterServiceProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<GetUserPsychUseCase> getUserPsychUseCaseProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new MyProfileViewModel_Factory(iRouterServiceProvider, storageManagerProvider, getUserPsychUseCaseProvider, globalToastManagerProvider);
  }

  /**
   * This builds the view model from dependencies that are already resolved but does not inject the
   * toast manager, which is left to the caller.
   */
  public static MyProfileViewModel newInstance(IRouterService iRouterService,
      StorageManager storageManager, GetUserPsychUseCase getUserPsychUseCase) {
    return new MyProfileViewModel(iRouterService, storageManager, getUserPsychUseCase);
  }
}
