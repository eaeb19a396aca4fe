/*
 * Builds AIChatViewModel objects for Dagger. get constructs the view model with no arguments, then
 * sets its global toast manager through the base MVI view model's injector, so the returned object
 * has that field filled.
 */
package com.renlator.ada.ui.chat;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.util.GlobalToastManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AIChatViewModel_Factory implements Factory<AIChatViewModel> {
  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public AIChatViewModel_Factory(Provider<GlobalToastManager> globalToastManagerProvider) {
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  @Override
  public AIChatViewModel get() {
    AIChatViewModel instance = newInstance();
    // Injection has to follow construction, and the provider is asked again on each get call.
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
    return instance;
  }

  public static AIChatViewModel_Factory create(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new AIChatViewModel_Factory(globalToastManagerProvider);
  }

  public static AIChatViewModel newInstance() {
    return new AIChatViewModel();
  }
}
