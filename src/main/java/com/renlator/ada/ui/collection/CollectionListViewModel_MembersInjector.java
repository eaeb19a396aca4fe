/*
 * Performs field injection on a CollectionListViewModel that already exists, setting only the
 * toast manager declared on the MVI base view model. The constructor dependencies are handled by
 * CollectionListViewModel_Factory instead.
 */
package com.renlator.ada.ui.collection;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.util.GlobalToastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollectionListViewModel_MembersInjector implements MembersInjector<CollectionListViewModel> {
  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public CollectionListViewModel_MembersInjector(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  public static MembersInjector<CollectionListViewModel> create(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new CollectionListViewModel_MembersInjector(globalToastManagerProvider);
  }

  @Override
  public void injectMembers(CollectionListViewModel instance) {
    // Reads the provider on every call and delegates to the base class injector, so the field is
    // set the same way the factory's get() sets it.
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
  }
}
