/*
 * Exposes KeyModule.provide as a Factory of String and hands out one shared instance of itself.
 */
package com.renlator.ada.ui.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InputStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InputStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so get() never yields
    // a null key.
    return Preconditions.checkNotNullFromProvides(InputStepViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder once, on the first call to create(). Every caller then gets
   * the same factory without locking.
   */
  private static final class InstanceHolder {
    private static final InputStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InputStepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
