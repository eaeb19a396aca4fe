/*
 * Injects only the GlobalToastManager into an AIChatImageDetailViewModel that already exists,
 * reusing the base class's injector; the factory's get() performs the same step itself right after
 * construction.
 */
package com.renlator.ada.ui.report;

import com.renlator.ada.core.base.mvvm.BaseViewModel_MembersInjector;
import com.renlator.ada.core.util.GlobalToastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AIChatImageDetailViewModel_MembersInjector implements MembersInjector<AIChatImageDetailViewModel> {
  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public AIChatImageDetailViewModel_MembersInjector(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  public static MembersInjector<AIChatImageDetailViewModel> create(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new AIChatImageDetailViewModel_MembersInjector(globalToastManagerProvider);
  }

  @Override
  public void injectMembers(AIChatImageDetailViewModel instance) {
    // Asks the provider on every call; the constructor dependencies are not touched here.
    BaseViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
  }
}
