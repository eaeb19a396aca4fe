/*
 * Supplies the ViewModel's key string from KeyModule.provide, through one shared factory object.
 */
package com.renlator.ada.ui.report;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AIChatImageDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AIChatImageDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null; here provide returns a constant, so
    // the check passes.
    return Preconditions.checkNotNullFromProvides(AIChatImageDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when create() first touches this holder, and JVM class initialization
   * makes that happen once.
   */
  private static final class InstanceHolder {
    private static final AIChatImageDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AIChatImageDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
