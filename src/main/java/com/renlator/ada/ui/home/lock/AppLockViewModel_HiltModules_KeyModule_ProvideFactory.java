/*
 * Wraps KeyModule.provide as a Factory shared through a single lazily created instance. Each get
 * call re-runs provide and rejects a null result.
 */
package com.renlator.ada.ui.home.lock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppLockViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppLockViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module's provide method ever returns null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppLockViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM loads this holder on the first create call, which builds the single instance without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final AppLockViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppLockViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
