/*
 * Exposes the DefaultViewModel key string as a Dagger factory. get and provide both return the key
 * module's string after a not-null check, which fails if that module method returns null.
 */
package com.renlator.ada.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DefaultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DefaultViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DefaultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DefaultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
