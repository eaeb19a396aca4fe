/*
 * Sets the toast manager on an existing ShareViewModel after construction. The field comes from
 * the MVI base class, so this delegates to BaseMviViewModel_MembersInjector.
 */
package com.renlator.ada.ui.share;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.util.GlobalToastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareViewModel_MembersInjector implements MembersInjector<ShareViewModel> {
  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public ShareViewModel_MembersInjector(Provider<GlobalToastManager> globalToastManagerProvider) {
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  public static MembersInjector<ShareViewModel> create(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new ShareViewModel_MembersInjector(globalToastManagerProvider);
  }

  /**
   * Reads the provider on every call, so the injected instance follows that provider's scoping.
   */
  @Override
  public void injectMembers(ShareViewModel instance) {
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
  }
}
