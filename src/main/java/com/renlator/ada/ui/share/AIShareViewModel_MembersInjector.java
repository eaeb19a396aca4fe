/*
 * Sets the members of an existing AIShareViewModel that are injected after construction, which
 * here is only the GlobalToastManager inherited from the base view model. It holds one provider
 * and passes its value to BaseViewModel_MembersInjector.
 */
package com.renlator.ada.ui.share;

import com.renlator.ada.core.base.mvvm.BaseViewModel_MembersInjector;
import com.renlator.ada.core.util.GlobalToastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AIShareViewModel_MembersInjector implements MembersInjector<AIShareViewModel> {
  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public AIShareViewModel_MembersInjector(Provider<GlobalToastManager> globalToastManagerProvider) {
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  public static MembersInjector<AIShareViewModel> create(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new AIShareViewModel_MembersInjector(globalToastManagerProvider);
  }

  /**
   * Reads the provider again on every call rather than caching it. Whether repeated calls receive
   * the same toast manager therefore depends on how that provider is scoped.
   */
  @Override
  public void injectMembers(AIShareViewModel instance) {
    BaseViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
  }
}
