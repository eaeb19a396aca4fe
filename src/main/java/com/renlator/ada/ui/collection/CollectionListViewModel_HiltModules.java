/*
 * Registers CollectionListViewModel with Hilt's view-model lookup: KeyModule adds the class's
 * qualified name to the set of view-model keys, and BindsModule maps that same string to the view
 * model so it can be created by key.
 */
package com.renlator.ada.ui.collection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CollectionListViewModel_HiltModules {
  private CollectionListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey on binds() below; the two are matched only by string, so a
      // rename must update both.
      return "com.renlator.ada.ui.collection.CollectionListViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.renlator.ada.ui.collection.CollectionListViewModel")
    public abstract ViewModel binds(CollectionListViewModel viewModel);
  }
}
