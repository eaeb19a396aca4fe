/*
 * Exposes the AIChatViewModel key string as a Dagger factory. get and provide both return the key
 * module's string after a not-null check, which throws if that module method returns null.
 */
package com.renlator.ada.ui.chat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AIChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AIChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AIChatViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AIChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AIChatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
