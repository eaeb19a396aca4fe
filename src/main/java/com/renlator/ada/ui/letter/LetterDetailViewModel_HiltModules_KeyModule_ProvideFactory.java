/*
 * Supplies the LetterDetailViewModel key string as a Dagger factory. get() and provide() both
 * return KeyModule.provide() after a null check. create() hands out one shared instance, since the
 * factory keeps no state.
 */
package com.renlator.ada.ui.letter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LetterDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LetterDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LetterDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on the first create() call, which builds the single instance
   * lazily.
   */
  private static final class InstanceHolder {
    private static final LetterDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LetterDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
