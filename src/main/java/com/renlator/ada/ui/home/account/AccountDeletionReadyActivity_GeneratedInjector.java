/*
 * Declares the hook through which the injector fills an AccountDeletionReadyActivity's members.
 */
package com.renlator.ada.ui.home.account;

public interface AccountDeletionReadyActivity_GeneratedInjector {
  void injectAccountDeletionReadyActivity(
      AccountDeletionReadyActivity accountDeletionReadyActivity);
}
