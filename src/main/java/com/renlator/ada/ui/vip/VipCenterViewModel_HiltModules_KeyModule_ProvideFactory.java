/*
 * Supplies the VipCenterViewModel key string to Dagger: get() and provide() both return
 * KeyModule's string after a null check, and create() returns one shared instance kept in a holder
 * class that is initialised on first access.
 */
package com.renlator.ada.ui.vip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VipCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VipCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VipCenterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VipCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VipCenterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
