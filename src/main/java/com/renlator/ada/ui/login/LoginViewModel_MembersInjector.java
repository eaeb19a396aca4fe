/*
 * Sets LoginViewModel's field-injected dependencies on an existing instance. The toast manager
 * goes through the shared base-class setter and the initialization manager through this class's
 * static setter. injectMembers reads each provider once per call, and LoginViewModel_Factory calls
 * the same static setter after construction.
 */
package com.renlator.ada.ui.login;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.di.InitializationManager;
import com.renlator.ada.core.util.GlobalToastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<GlobalToastManager> globalToastManagerProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  public LoginViewModel_MembersInjector(Provider<GlobalToastManager> globalToastManagerProvider,
      Provider<InitializationManager> initializationManagerProvider) {
    this.globalToastManagerProvider = globalToastManagerProvider;
    this.initializationManagerProvider = initializationManagerProvider;
  }

  public static MembersInjector<LoginViewModel> create(
      Provider<GlobalToastManager> globalToastManagerProvider,
      Provider<InitializationManager> initializationManagerProvider) {
    return new LoginViewModel_MembersInjector(globalToastManagerProvider, initializationManagerProvider);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
    injectInitializationManager(instance, initializationManagerProvider.get());
  }

  public static void injectInitializationManager(LoginViewModel instance,
      InitializationManager initializationManager) {
    // A plain field write, so the field has to be visible within the package, and a null argument
    // is stored without any check.
    instance.initializationManager = initializationManager;
  }
}
