/*
 * Sets the GlobalToastManager on an already built MyInviteCodeViewModel by delegating to
 * BaseMviViewModel_MembersInjector, matching the step in MyInviteCodeViewModel_Factory.get(). The
 * provider is queried once for every injectMembers call.
 */
package com.renlator.ada.ui.home.invite;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.util.GlobalToastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternal")
public final class MyInviteCodeViewModel_MembersInjector implements MembersInjector<MyInviteCodeViewModel> {
  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public MyInviteCodeViewModel_MembersInjector(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  public static MembersInjector<MyInviteCodeViewModel> create(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new MyInviteCodeViewModel_MembersInjector(globalToastManagerProvider);
  }

  @Override
  public void injectMembers(MyInviteCodeViewModel instance) {
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
  }
}
