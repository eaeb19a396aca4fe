/*
 * Injects MigrationViewModel's only field-injected dependency, the toast manager, into an existing
 * instance through the base-class setter that the other view models also use.
 */
package com.renlator.ada.ui.migration;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.util.GlobalToastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MigrationViewModel_MembersInjector implements MembersInjector<MigrationViewModel> {
  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public MigrationViewModel_MembersInjector(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  public static MembersInjector<MigrationViewModel> create(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new MigrationViewModel_MembersInjector(globalToastManagerProvider);
  }

  @Override
  public void injectMembers(MigrationViewModel instance) {
    // The provider is read on every call, so injecting twice can assign a different toast manager
    // if its binding is unscoped.
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
  }
}
