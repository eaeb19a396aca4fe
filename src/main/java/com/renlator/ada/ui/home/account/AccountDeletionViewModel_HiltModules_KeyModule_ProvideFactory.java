/*
 * Supplies AccountDeletionViewModel's key string through one shared factory instance. provide
 * delegates to KeyModule and checks the result for null.
 */
package com.renlator.ada.ui.home.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountDeletionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountDeletionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so a null key never
    // reaches the key set.
    return Preconditions.checkNotNullFromProvides(AccountDeletionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder creates the instance on the first create call, and JVM class initialization makes
   * that happen once.
   */
  private static final class InstanceHolder {
    private static final AccountDeletionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountDeletionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
