/*
 * Sets the toast manager on an existing TaskViewModel after construction, delegating to
 * BaseMviViewModel_MembersInjector because the field is declared in the MVI base class.
 */
package com.renlator.ada.ui.task;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.util.GlobalToastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskViewModel_MembersInjector implements MembersInjector<TaskViewModel> {
  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public TaskViewModel_MembersInjector(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  public static MembersInjector<TaskViewModel> create(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new TaskViewModel_MembersInjector(globalToastManagerProvider);
  }

  /**
   * Reads the provider on every call, so whether the same toast manager is reused depends on that
   * provider's scoping.
   */
  @Override
  public void injectMembers(TaskViewModel instance) {
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
  }
}
