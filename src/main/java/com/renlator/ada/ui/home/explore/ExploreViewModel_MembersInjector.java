/*
 * Sets the GlobalToastManager on an already constructed ExploreViewModel by delegating to
 * BaseMviViewModel_MembersInjector. This is the same step ExploreViewModel_Factory.get() performs
 * after construction. create() is a static wrapper around the constructor, and the provider is not
 * read until injectMembers runs.
 */
package com.renlator.ada.ui.home.explore;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.util.GlobalToastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternal")
public final class ExploreViewModel_MembersInjector implements MembersInjector<ExploreViewModel> {
  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public ExploreViewModel_MembersInjector(Provider<GlobalToastManager> globalToastManagerProvider) {
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  public static MembersInjector<ExploreViewModel> create(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new ExploreViewModel_MembersInjector(globalToastManagerProvider);
  }

  @Override
  public void injectMembers(ExploreViewModel instance) {
    // Each call asks the provider for a value, so injecting twice calls the provider twice.
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
  }
}
