/*
 * Sets the GlobalToastManager field on an already constructed EditNameViewModel by delegating to
 * BaseMviViewModel_MembersInjector. This is the same step EditNameViewModel_Factory.get performs
 * right after construction.
 */
package com.renlator.ada.ui.home.user;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.util.GlobalToastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditNameViewModel_MembersInjector implements MembersInjector<EditNameViewModel> {
  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public EditNameViewModel_MembersInjector(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  public static MembersInjector<EditNameViewModel> create(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new EditNameViewModel_MembersInjector(globalToastManagerProvider);
  }

  @Override
  public void injectMembers(EditNameViewModel instance) {
    // Reads the provider on every call, so each injection receives whatever the GlobalToastManager
    // binding yields at that moment.
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
  }
}
