/*
 * Injects a GlobalToastManager into an already constructed AccountSecurityViewModel. create wraps
 * the provider. injectMembers fetches a value from it on each call and hands that value to
 * BaseMviViewModel_MembersInjector.
 */
package com.renlator.ada.ui.home.account;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.util.GlobalToastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSecurityViewModel_MembersInjector implements MembersInjector<AccountSecurityViewModel> {
  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public AccountSecurityViewModel_MembersInjector(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  public static MembersInjector<AccountSecurityViewModel> create(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new AccountSecurityViewModel_MembersInjector(globalToastManagerProvider);
  }

  @Override
  public void injectMembers(AccountSecurityViewModel instance) {
    // Delegates to the base class injector, the same path AccountSecurityViewModel_Factory.get
    // takes after construction.
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
  }
}
