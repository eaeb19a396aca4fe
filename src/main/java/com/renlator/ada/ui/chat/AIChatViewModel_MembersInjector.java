/*
 * Fills injected fields on an AIChatViewModel that already exists. injectMembers fetches a toast
 * manager from the provider on every call and passes it to the base MVI view model's injector, the
 * same step the factory performs after construction.
 */
package com.renlator.ada.ui.chat;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.util.GlobalToastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AIChatViewModel_MembersInjector implements MembersInjector<AIChatViewModel> {
  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public AIChatViewModel_MembersInjector(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  public static MembersInjector<AIChatViewModel> create(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new AIChatViewModel_MembersInjector(globalToastManagerProvider);
  }

  @Override
  public void injectMembers(AIChatViewModel instance) {
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
  }
}
