/*
 * Registers DefaultViewModel with Hilt's view model support. One module binds the view model into
 * the ViewModel map under its fully qualified class name, and the other adds that same string to
 * the key set, so both places use one identical key.
 */
package com.renlator.ada.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DefaultViewModel_HiltModules {
  /**
   * The private constructor keeps this outer class as a holder for the nested modules only.
   */
  private DefaultViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.renlator.ada.ui.DefaultViewModel")
    public abstract ViewModel binds(DefaultViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.renlator.ada.ui.DefaultViewModel";
    }
  }
}
