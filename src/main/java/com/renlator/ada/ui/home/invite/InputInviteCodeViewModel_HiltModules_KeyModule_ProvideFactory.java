/*
 * Exposes KeyModule's class-name string as a Dagger Factory of String. Both get() and provide()
 * return it after a non-null check. create() always returns one shared instance, which the JVM
 * builds on first access to InstanceHolder.
 */
package com.renlator.ada.ui.home.invite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InputInviteCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InputInviteCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InputInviteCodeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InputInviteCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InputInviteCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
