/*
 * Registers AppLaunchViewModel with Hilt's view model map. BindsModule binds the instance into a
 * map keyed by the class's fully qualified name, and KeyModule adds the same name to the key set.
 * The two string values must match for the entry to be found.
 */
package com.renlator.ada;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppLaunchViewModel_HiltModules {
  private AppLaunchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.renlator.ada.AppLaunchViewModel")
    public abstract ViewModel binds(AppLaunchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.renlator.ada.AppLaunchViewModel";
    }
  }
}
