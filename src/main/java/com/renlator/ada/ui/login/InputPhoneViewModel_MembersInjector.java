/*
 * Fills the two injected fields of an already constructed InputPhoneViewModel: the MVI base-class
 * toast manager and the initialization manager. InputPhoneViewModel_Factory also calls the static
 * injectInitializationManager, so both construction paths share one write for that field.
 */
package com.renlator.ada.ui.login;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.di.InitializationManager;
import com.renlator.ada.core.util.GlobalToastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputPhoneViewModel_MembersInjector implements MembersInjector<InputPhoneViewModel> {
  private final Provider<GlobalToastManager> globalToastManagerProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  public InputPhoneViewModel_MembersInjector(
      Provider<GlobalToastManager> globalToastManagerProvider,
      Provider<InitializationManager> initializationManagerProvider) {
    this.globalToastManagerProvider = globalToastManagerProvider;
    this.initializationManagerProvider = initializationManagerProvider;
  }

  public static MembersInjector<InputPhoneViewModel> create(
      Provider<GlobalToastManager> globalToastManagerProvider,
      Provider<InitializationManager> initializationManagerProvider) {
    return new InputPhoneViewModel_MembersInjector(globalToastManagerProvider, initializationManagerProvider);
  }

  @Override
  public void injectMembers(InputPhoneViewModel instance) {
    // The base-class field is set first, then the initialization manager. Each provider is asked
    // on every call rather than once when the injector is created.
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
    injectInitializationManager(instance, initializationManagerProvider.get());
  }

  /**
   * This is a plain assignment with no null check. Whatever the caller passes, including null,
   * replaces the current field value.
   */
  public static void injectInitializationManager(InputPhoneViewModel instance,
      InitializationManager initializationManager) {
    instance.initializationManager = initializationManager;
  }
}
