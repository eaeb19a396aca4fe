/*
 * Sets the toast manager on a HomeViewModel that is already built. It is the one member the MVI
 * base view model receives by injection rather than through its constructor.
 */
package com.renlator.ada.ui.home;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.util.GlobalToastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public HomeViewModel_MembersInjector(Provider<GlobalToastManager> globalToastManagerProvider) {
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  public static MembersInjector<HomeViewModel> create(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new HomeViewModel_MembersInjector(globalToastManagerProvider);
  }

  @Override
  public void injectMembers(HomeViewModel instance) {
    // Reads the provider on every call and delegates to the base class injector, the same step
    // HomeViewModel_Factory.get() takes after construction.
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
  }
}
