/*
 * Sets the toast manager on an already built MyProfileViewModel, the same step
 * MyProfileViewModel_Factory.get performs after construction. injectMembers fetches a
 * GlobalToastManager from the provider on each call and passes it on.
 */
package com.renlator.ada.ui.home.user;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.util.GlobalToastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyProfileViewModel_MembersInjector implements MembersInjector<MyProfileViewModel> {
  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public MyProfileViewModel_MembersInjector(Provider<GlobalToastManager> globalToastManagerProvider) {
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  public static MembersInjector<MyProfileViewModel> create(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new MyProfileViewModel_MembersInjector(globalToastManagerProvider);
  }

  @Override
  public void injectMembers(MyProfileViewModel instance) {
    // The field is set through the base view model's injector, so this class adds no injection
    // logic of its own.
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
  }
}
