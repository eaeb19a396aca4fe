/*
 * Supplies KeyModule's AppLaunchViewModel key string as a Factory and fails through
 * checkNotNullFromProvides if the string were null. create returns one shared factory, built when
 * the InstanceHolder class is first accessed.
 */
package com.renlator.ada;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppLaunchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppLaunchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppLaunchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AppLaunchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppLaunchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
