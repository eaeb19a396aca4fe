/*
 * Adapts KeyModule.provide to the Factory interface as a stateless singleton. get and the static
 * provide both return the class-name key after a non-null check.
 */
package com.renlator.ada.ui.share;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AIShareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AIShareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so a null key can never
    // enter the set.
    return Preconditions.checkNotNullFromProvides(AIShareViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates INSTANCE only when create first reads it, by Java's
   * class-initialization rules, and every call returns that one object.
   */
  private static final class InstanceHolder {
    private static final AIShareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AIShareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
