/*
 * Gives Dagger the String from ExploreViewModel_HiltModules.KeyModule.provide() as a Factory.
 * get() and the static provide() return the same value, which checkNotNullFromProvides rejects
 * when null. create() always returns the one instance held in InstanceHolder.
 */
package com.renlator.ada.ui.home.explore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExploreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExploreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExploreViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExploreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExploreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
