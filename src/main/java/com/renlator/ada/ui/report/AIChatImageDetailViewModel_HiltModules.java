/*
 * Registers AIChatImageDetailViewModel with Hilt's ViewModel lookup: KeyModule adds the class name
 * to the set of known keys, and BindsModule puts the ViewModel into a map under that same string.
 */
package com.renlator.ada.ui.report;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AIChatImageDetailViewModel_HiltModules {
  private AIChatImageDetailViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.renlator.ada.ui.report.AIChatImageDetailViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must equal the string KeyModule.provide returns, or the map entry and the key
     * set would not line up.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.renlator.ada.ui.report.AIChatImageDetailViewModel")
    public abstract ViewModel binds(AIChatImageDetailViewModel vm);
  }
}
