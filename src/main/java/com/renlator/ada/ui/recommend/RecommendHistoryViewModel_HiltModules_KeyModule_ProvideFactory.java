/*
 * Supplies the RecommendHistoryViewModel key string to Dagger. Both get and provide delegate to
 * KeyModule.provide and throw if it returns null. Every create call returns one shared instance,
 * held in a nested class that is initialized when first used.
 */
package com.renlator.ada.ui.recommend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommendHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecommendHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecommendHistoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RecommendHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecommendHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
