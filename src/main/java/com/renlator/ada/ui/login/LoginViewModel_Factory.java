/*
 * Builds LoginViewModel instances for Dagger in two steps: three dependencies go through the
 * constructor, then the toast manager and initialization manager are set as fields. get() asks
 * every provider for a value on each call, so whether those values are shared or fresh depends on
 * their own bindings, not on this class. create wraps a set of providers in a factory, and
 * newInstance builds a view model from values already in hand.
 */
package com.renlator.ada.ui.login;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.di.InitializationManager;
import com.renlator.ada.core.navigation.IRouterService;
import com.renlator.ada.core.storage.StorageManager;
import com.renlator.ada.core.util.GlobalToastManager;
import com.renlator.ada.domain.usecase.RegisterConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<RegisterConfigUseCase> registerConfigUseCaseProvider;

  private final Provider<GlobalToastManager> globalToastManagerProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  // Stores the providers only and resolves nothing, so building the factory never creates any
  // dependency.
  public LoginViewModel_Factory(Provider<StorageManager> storageManagerProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<RegisterConfigUseCase> registerConfigUseCaseProvider,
      Provider<GlobalToastManager> globalToastManagerProvider,
      Provider<InitializationManager> initializationManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.registerConfigUseCaseProvider = registerConfigUseCaseProvider;
    this.globalToastManagerProvider = globalToastManagerProvider;
    this.initializationManagerProvider = initializationManagerProvider;
  }

  @Override
  public LoginViewModel get() {
    // Arguments are fetched in the order of the LoginViewModel constructor parameters, and because
    // the providers are called on every get(), each call returns a new view model.
    LoginViewModel instance = newInstance(storageManagerProvider.get(), routerServiceProvider.get(), registerConfigUseCaseProvider.get());
    // Field injection runs only after construction, so the LoginViewModel constructor cannot rely
    // on either of these two managers being set yet.
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
    // Uses the same static setter as LoginViewModel_MembersInjector, so both paths write the
    // initialization manager the same way.
    LoginViewModel_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    return instance;
  }

  public static LoginViewModel_Factory create(Provider<StorageManager> storageManagerProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<RegisterConfigUseCase> registerConfigUseCaseProvider,
      Provider<GlobalToastManager> globalToastManagerProvider,
      Provider<InitializationManager> initializationManagerProvider) {
    return new LoginViewModel_Factory(storageManagerProvider, routerServiceProvider, registerConfigUseCaseProvider, globalToastManagerProvider, initializationManagerProvider);
  }

  // Runs the constructor only, so callers that use this directly get a view model whose toast
  // manager and initialization manager are still unset.
  public static LoginViewModel newInstance(StorageManager storageManager,
      IRouterService routerService, RegisterConfigUseCase registerConfigUseCase) {
    return new LoginViewModel(storageManager, routerService, registerConfigUseCase);
  }
}
