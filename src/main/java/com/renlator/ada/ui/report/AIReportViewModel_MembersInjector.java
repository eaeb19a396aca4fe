/*
 * Sets the GlobalToastManager on an existing AIReportViewModel through the base class's injector,
 * the same step AIReportViewModel_Factory.get() runs after construction; nothing else is injected.
 */
package com.renlator.ada.ui.report;

import com.renlator.ada.core.base.mvvm.BaseViewModel_MembersInjector;
import com.renlator.ada.core.util.GlobalToastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AIReportViewModel_MembersInjector implements MembersInjector<AIReportViewModel> {
  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public AIReportViewModel_MembersInjector(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  public static MembersInjector<AIReportViewModel> create(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new AIReportViewModel_MembersInjector(globalToastManagerProvider);
  }

  @Override
  public void injectMembers(AIReportViewModel instance) {
    // Calls the provider on every injectMembers, so the value passed depends on that provider's
    // binding at that moment.
    BaseViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
  }
}
