/*
 * Registers AIShareViewModel with Hilt's view model lookup. BindsModule puts the instance into a
 * map, and KeyModule adds the same key to a key set. Both use the fully qualified class name, so
 * the two strings must stay identical.
 */
package com.renlator.ada.ui.share;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AIShareViewModel_HiltModules {
  private AIShareViewModel_HiltModules() {
  }

  /**
   * Binds AIShareViewModel as a ViewModel entry in the map, keyed by its class name.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.renlator.ada.ui.share.AIShareViewModel")
    public abstract ViewModel binds(AIShareViewModel vm);
  }

  /**
   * Contributes the class name string to the key set that lists which view models are registered.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.renlator.ada.ui.share.AIShareViewModel";
    }
  }
}
