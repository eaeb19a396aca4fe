/*
 * Supplies the CollectionListViewModel key string from KeyModule as a Factory, backed by one
 * shared, lazily created instance.
 */
package com.renlator.ada.ui.collection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollectionListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CollectionListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, so a null key never
    // reaches the key set.
    return Preconditions.checkNotNullFromProvides(CollectionListViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class creates the singleton only when create() first touches it, and JVM class
  // initialization keeps that single creation thread-safe.
  private static final class InstanceHolder {
    private static final CollectionListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectionListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
