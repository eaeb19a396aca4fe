/*
 * Declares the hook through which the injector fills an AccountDeletionActivity's members.
 */
package com.renlator.ada.ui.home.account;

public interface AccountDeletionActivity_GeneratedInjector {
  void injectAccountDeletionActivity(AccountDeletionActivity accountDeletionActivity);
}
