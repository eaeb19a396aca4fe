/*
 * Supplies the PlanListViewModel key string to Dagger. Both get and provide delegate to
 * KeyModule.provide and throw if it returns null. Every create call returns the same instance,
 * which is built when the holder class first loads.
 */
package com.renlator.ada.ui.plan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlanListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PlanListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PlanListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlanListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
