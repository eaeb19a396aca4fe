/*
 * Registers VipCenterViewModel with Hilt's view model lookup in two parts. KeyModule adds the
 * class name to the key set, and BindsModule maps that same string key to the view model. The two
 * strings must match exactly for the lookup to find the binding.
 */
package com.renlator.ada.ui.vip;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VipCenterViewModel_HiltModules {
  private VipCenterViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.renlator.ada.ui.vip.VipCenterViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.renlator.ada.ui.vip.VipCenterViewModel")
    public abstract ViewModel binds(VipCenterViewModel vm);
  }
}
