/*
 * Injects a GlobalToastManager into an already constructed VersionControlViewModel. create wraps
 * the provider. injectMembers fetches a value from it on each call and hands that value to
 * BaseMviViewModel_MembersInjector.
 */
package com.renlator.ada.ui.home.about;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.util.GlobalToastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VersionControlViewModel_MembersInjector implements MembersInjector<VersionControlViewModel> {
  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public VersionControlViewModel_MembersInjector(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  public static MembersInjector<VersionControlViewModel> create(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new VersionControlViewModel_MembersInjector(globalToastManagerProvider);
  }

  @Override
  public void injectMembers(VersionControlViewModel instance) {
    // Delegates to the base class injector, the same path VersionControlViewModel_Factory.get
    // takes after construction.
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
  }
}
