/*
 * Sets the toast manager on an already constructed PlanListViewModel by delegating to the base MVI
 * view model's member injector. Each injectMembers call draws a new value from the provider, so
 * calling it again on the same instance can replace the manager, depending on the provider's
 * scoping.
 */
package com.renlator.ada.ui.plan;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.util.GlobalToastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanListViewModel_MembersInjector implements MembersInjector<PlanListViewModel> {
  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public PlanListViewModel_MembersInjector(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  public static MembersInjector<PlanListViewModel> create(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new PlanListViewModel_MembersInjector(globalToastManagerProvider);
  }

  @Override
  public void injectMembers(PlanListViewModel instance) {
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
  }
}
