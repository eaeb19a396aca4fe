/*
 * Exposes KeyModule.provide as a Factory of String and hands out one shared instance of itself.
 */
package com.renlator.ada.ui.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InputPhoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InputPhoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so get() never yields
    // a null key.
    return Preconditions.checkNotNullFromProvides(InputPhoneViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder once, on the first call to create(). Every caller then gets
   * the same factory without locking.
   */
  private static final class InstanceHolder {
    private static final InputPhoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InputPhoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
