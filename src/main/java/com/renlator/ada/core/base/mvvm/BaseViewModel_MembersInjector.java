/*
 * Sets the globalToastManager field of a BaseViewModel through Dagger's MembersInjector contract,
 * reading the stored provider each time injectMembers runs and assigning the result through the
 * static helper.
 */
package com.renlator.ada.core.base.mvvm;

import com.renlator.ada.core.util.GlobalToastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public BaseViewModel_MembersInjector(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  public static MembersInjector<BaseViewModel> create(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new BaseViewModel_MembersInjector(globalToastManagerProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    injectGlobalToastManager(instance, globalToastManagerProvider.get());
  }

  /**
   * Can be called on its own to set the field with a manager already in hand; the assignment is
   * direct, so the field must stay visible to this package.
   */
  public static void injectGlobalToastManager(BaseViewModel instance,
      GlobalToastManager globalToastManager) {
    instance.globalToastManager = globalToastManager;
  }
}
