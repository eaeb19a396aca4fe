/*
 * Supplies the MigrationViewModel key string to Dagger as a Factory<String>, delegating to
 * KeyModule.provide and rejecting a null result. The factory holds no state, so create always
 * returns one shared instance held in a nested holder class.
 */
package com.renlator.ada.ui.migration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MigrationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MigrationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a missing key fails
    // at once.
    return Preconditions.checkNotNullFromProvides(MigrationViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is loaded only on the first create() call, so the JVM's class initialization
  // makes the shared instance lazy and thread-safe.
  private static final class InstanceHolder {
    private static final MigrationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MigrationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
