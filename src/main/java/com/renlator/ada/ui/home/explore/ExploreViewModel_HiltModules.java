/*
 * Registers ExploreViewModel for Hilt's view model lookup. BindsModule adds the instance to a map
 * keyed by the class's fully qualified name, and KeyModule adds that same name to a key set. Both
 * strings must match exactly for the lookup to pair them.
 */
package com.renlator.ada.ui.home.explore;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExploreViewModel_HiltModules {
  private ExploreViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.renlator.ada.ui.home.explore.ExploreViewModel")
    public abstract ViewModel binds(ExploreViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.renlator.ada.ui.home.explore.ExploreViewModel";
    }
  }
}
