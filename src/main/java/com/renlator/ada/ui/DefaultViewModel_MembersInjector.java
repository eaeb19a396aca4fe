/*
 * Fills injected fields on a DefaultViewModel that already exists. injectMembers fetches a toast
 * manager from the provider on each call and passes it to the base MVI view model's injector, the
 * same call the factory makes after construction.
 */
package com.renlator.ada.ui;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.util.GlobalToastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DefaultViewModel_MembersInjector implements MembersInjector<DefaultViewModel> {
  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public DefaultViewModel_MembersInjector(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  public static MembersInjector<DefaultViewModel> create(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new DefaultViewModel_MembersInjector(globalToastManagerProvider);
  }

  @Override
  public void injectMembers(DefaultViewModel instance) {
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
  }
}
