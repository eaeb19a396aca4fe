/*
 * Wraps KeyModule's class-name string as a Dagger Factory of String. get() and provide() both
 * return it after a non-null check. create() always hands back one shared instance, created lazily
 * when InstanceHolder is first loaded.
 */
package com.renlator.ada.ui.home.invite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyInviteCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyInviteCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyInviteCodeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyInviteCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyInviteCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
