/*
 * Hands out AIReportViewModel's key string through a single lazily created factory instance.
 */
package com.renlator.ada.ui.report;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AIReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AIReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide returns null; the constant string means it never does.
    return Preconditions.checkNotNullFromProvides(AIReportViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built the first time create() reads it, once per class loader.
   */
  private static final class InstanceHolder {
    private static final AIReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AIReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
