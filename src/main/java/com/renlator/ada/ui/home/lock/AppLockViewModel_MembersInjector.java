/*
 * Sets the GlobalToastManager field on an already constructed AppLockViewModel by delegating to
 * BaseViewModel_MembersInjector. This is the same step AppLockViewModel_Factory.get performs after
 * construction.
 */
package com.renlator.ada.ui.home.lock;

import com.renlator.ada.core.base.mvvm.BaseViewModel_MembersInjector;
import com.renlator.ada.core.util.GlobalToastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppLockViewModel_MembersInjector implements MembersInjector<AppLockViewModel> {
  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public AppLockViewModel_MembersInjector(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  public static MembersInjector<AppLockViewModel> create(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new AppLockViewModel_MembersInjector(globalToastManagerProvider);
  }

  @Override
  public void injectMembers(AppLockViewModel instance) {
    // Reads the provider on every call, so each injection receives whatever the GlobalToastManager
    // binding yields at that moment.
    BaseViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
  }
}
