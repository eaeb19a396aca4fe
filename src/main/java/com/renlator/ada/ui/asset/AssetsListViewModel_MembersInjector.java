/*
 * Fills injected fields on an AssetsListViewModel that already exists. injectMembers fetches a
 * toast manager from the provider on every call and passes it to the base MVI view model's
 * injector, the same step the factory performs after construction.
 */
package com.renlator.ada.ui.asset;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.util.GlobalToastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetsListViewModel_MembersInjector implements MembersInjector<AssetsListViewModel> {
  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public AssetsListViewModel_MembersInjector(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  public static MembersInjector<AssetsListViewModel> create(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new AssetsListViewModel_MembersInjector(globalToastManagerProvider);
  }

  @Override
  public void injectMembers(AssetsListViewModel instance) {
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
  }
}
