/*
 * Registers MigrationViewModel with Hilt's view-model lookup: BindsModule adds the instance to a
 * map under its class-name key, and KeyModule adds that same name to the key set.
 */
package com.renlator.ada.ui.migration;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MigrationViewModel_HiltModules {
  private MigrationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This string key has to match the string returned by KeyModule.provide exactly, since both
     * must name the same view model.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.renlator.ada.ui.migration.MigrationViewModel")
    public abstract ViewModel binds(MigrationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.renlator.ada.ui.migration.MigrationViewModel";
    }
  }
}
