/*
 * Builds AppLaunchViewModel instances for Dagger in two stages. First the router service, auth
 * repository and initialization manager go through the constructor, then the global toast manager
 * declared on BaseViewModel is set as a field. get() runs both stages, while newInstance covers
 * only the constructor stage, so an object made by newInstance alone still has its toast manager
 * unset. create builds a new factory from four providers on each call.
 */
package com.renlator.ada;

import com.renlator.ada.core.base.mvvm.BaseViewModel_MembersInjector;
import com.renlator.ada.core.di.InitializationManager;
import com.renlator.ada.core.navigation.IRouterService;
import com.renlator.ada.core.util.GlobalToastManager;
import com.renlator.ada.domain.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLaunchViewModel_Factory implements Factory<AppLaunchViewModel> {
  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public AppLaunchViewModel_Factory(Provider<IRouterService> routerServiceProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.routerServiceProvider = routerServiceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  @Override
  public AppLaunchViewModel get() {
    // Every get() asks each provider for a value, so two calls give two view models that share
    // dependencies only if the providers are scoped.
    AppLaunchViewModel instance = newInstance(routerServiceProvider.get(), authRepositoryProvider.get(), initializationManagerProvider.get());
    // This must follow construction because the field lives on the new instance, so code inside
    // the constructor cannot yet see the toast manager.
    BaseViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
    return instance;
  }

  public static AppLaunchViewModel_Factory create(
      Provider<IRouterService> routerServiceProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new AppLaunchViewModel_Factory(routerServiceProvider, authRepositoryProvider, initializationManagerProvider, globalToastManagerProvider);
  }

  public static AppLaunchViewModel newInstance(IRouterService routerService,
      AuthRepository authRepository, InitializationManager initializationManager) {
    return new AppLaunchViewModel(routerService, authRepository, initializationManager);
  }
}
