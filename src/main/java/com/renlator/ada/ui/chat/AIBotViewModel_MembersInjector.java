/*
 * Fills injected fields on an AIBotViewModel that already exists. injectMembers fetches a toast
 * manager from the provider on every call and passes it to the MVVM base view model's injector,
 * matching the step the factory performs after construction.
 */
package com.renlator.ada.ui.chat;

import com.renlator.ada.core.base.mvvm.BaseViewModel_MembersInjector;
import com.renlator.ada.core.util.GlobalToastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AIBotViewModel_MembersInjector implements MembersInjector<AIBotViewModel> {
  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public AIBotViewModel_MembersInjector(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  public static MembersInjector<AIBotViewModel> create(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new AIBotViewModel_MembersInjector(globalToastManagerProvider);
  }

  @Override
  public void injectMembers(AIBotViewModel instance) {
    BaseViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
  }
}
