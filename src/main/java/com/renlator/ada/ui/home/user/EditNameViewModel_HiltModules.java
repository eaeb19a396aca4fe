/*
 * Registers EditNameViewModel with Hilt's ViewModel lookup in two parts. BindsModule puts the
 * instance into a map keyed by the class's fully qualified name, and KeyModule adds that same name
 * to a key set.
 */
package com.renlator.ada.ui.home.user;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditNameViewModel_HiltModules {
  private EditNameViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must stay identical to the string returned by KeyModule.provide, or the two
     * registrations stop matching.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.renlator.ada.ui.home.user.EditNameViewModel")
    public abstract ViewModel binds(EditNameViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the view model's fully qualified class name to the set of Hilt ViewModel keys.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.renlator.ada.ui.home.user.EditNameViewModel";
    }
  }
}
