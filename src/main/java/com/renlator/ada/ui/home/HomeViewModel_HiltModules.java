/*
 * Registers HomeViewModel with Hilt's view-model map: KeyModule adds the class's qualified name to
 * the key set, and BindsModule binds HomeViewModel under that same string key.
 */
package com.renlator.ada.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey on binds(); the two are matched only by string, so a rename must
      // update both.
      return "com.renlator.ada.ui.home.HomeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.renlator.ada.ui.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel viewModel);
  }
}
