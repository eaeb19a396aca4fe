/*
 * Sets the inherited toast manager field on a VipCenterViewModel that already exists.
 * injectMembers asks the provider for a value on each call and hands the assignment to the MVI
 * base view model's member injector. create only wraps the provider in a new injector.
 */
package com.renlator.ada.ui.vip;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.util.GlobalToastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipCenterViewModel_MembersInjector implements MembersInjector<VipCenterViewModel> {
  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public VipCenterViewModel_MembersInjector(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  public static MembersInjector<VipCenterViewModel> create(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new VipCenterViewModel_MembersInjector(globalToastManagerProvider);
  }

  @Override
  public void injectMembers(VipCenterViewModel instance) {
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
  }
}
