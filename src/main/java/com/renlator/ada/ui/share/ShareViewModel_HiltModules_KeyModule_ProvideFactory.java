/*
 * Dagger factory for the string from ShareViewModel_HiltModules.KeyModule.provide(); provide()
 * rejects a null result through checkNotNullFromProvides.
 */
package com.renlator.ada.ui.share;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShareViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE only when create() first touches this class, and every later create()
   * returns that same factory.
   */
  private static final class InstanceHolder {
    private static final ShareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
