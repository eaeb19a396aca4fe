/*
 * Declares the hook through which the injector fills an AccountSecurityActivity's members.
 */
package com.renlator.ada.ui.home.account;

public interface AccountSecurityActivity_GeneratedInjector {
  void injectAccountSecurityActivity(AccountSecurityActivity accountSecurityActivity);
}
