/*
 * Registers AiImagePayViewModel with Hilt's ViewModel lookup: KeyModule puts its class name into
 * the key set and BindsModule maps the same string to the ViewModel.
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

public final class AiImagePayViewModel_HiltModules {
  private AiImagePayViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a fixed name; it must stay identical to BindsModule's StringKey for the set and the
     * map to agree.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.renlator.ada.ui.report.AiImagePayViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.renlator.ada.ui.report.AiImagePayViewModel")
    public abstract ViewModel binds(AiImagePayViewModel vm);
  }
}
