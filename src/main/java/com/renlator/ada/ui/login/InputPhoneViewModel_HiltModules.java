/*
 * Registers InputPhoneViewModel with Hilt's view-model lookup. One module binds the view model
 * into a string-keyed map of ViewModel, and the other adds the same string to the key set.
 */
package com.renlator.ada.ui.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InputPhoneViewModel_HiltModules {
  /**
   * The private constructor keeps this class as a holder for the two nested modules only.
   */
  private InputPhoneViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey literal and the string returned by KeyModule.provide hold the same class name.
     * Renaming the view model means changing both.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.renlator.ada.ui.login.InputPhoneViewModel")
    public abstract ViewModel binds(InputPhoneViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.renlator.ada.ui.login.InputPhoneViewModel";
    }
  }
}
