/*
 * Sets the GlobalToastManager on an existing InputInviteCodeViewModel through
 * BaseMviViewModel_MembersInjector. This is the same step InputInviteCodeViewModel_Factory.get()
 * takes after construction. The provider is stored unread and queried once per injectMembers call.
 */
package com.renlator.ada.ui.home.invite;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.util.GlobalToastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternal")
public final class InputInviteCodeViewModel_MembersInjector implements MembersInjector<InputInviteCodeViewModel> {
  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public InputInviteCodeViewModel_MembersInjector(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  public static MembersInjector<InputInviteCodeViewModel> create(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new InputInviteCodeViewModel_MembersInjector(globalToastManagerProvider);
  }

  @Override
  public void injectMembers(InputInviteCodeViewModel instance) {
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
  }
}
