/*
 * Serves AiImagePayViewModel's key string through one shared factory object.
 */
package com.renlator.ada.ui.report;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AiImagePayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AiImagePayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Null check on a constant string, so it always passes.
    return Preconditions.checkNotNullFromProvides(AiImagePayViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Created when create() first touches the holder; JVM class initialization runs once, so every
   * call gets the same object.
   */
  private static final class InstanceHolder {
    private static final AiImagePayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AiImagePayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
