/*
 * Declares the single method through which the dependency graph fills an
 * AccountMigrationActivity's injected members.
 */
package com.renlator.ada.ui.migration;

public interface AccountMigrationActivity_GeneratedInjector {
  void injectAccountMigrationActivity(AccountMigrationActivity accountMigrationActivity);
}
