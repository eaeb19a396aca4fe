/*
 * Fills the one injectable field of an existing AppLaunchViewModel, its global toast manager. The
 * assignment is handed to BaseViewModel_MembersInjector because the field is declared on the base
 * class. This is the same assignment the factory's get() performs after construction, without the
 * constructor stage.
 */
package com.renlator.ada;

import com.renlator.ada.core.base.mvvm.BaseViewModel_MembersInjector;
import com.renlator.ada.core.util.GlobalToastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppLaunchViewModel_MembersInjector implements MembersInjector<AppLaunchViewModel> {
  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public AppLaunchViewModel_MembersInjector(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  public static MembersInjector<AppLaunchViewModel> create(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new AppLaunchViewModel_MembersInjector(globalToastManagerProvider);
  }

  @Override
  public void injectMembers(AppLaunchViewModel instance) {
    BaseViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
  }
}
