/*
 * Registers PlanListViewModel with Hilt's view model map. BindsModule puts the instance into the
 * map under the class's fully qualified name, and KeyModule adds the same string to the key set.
 * Because the string appears in both places, renaming or moving the class means updating both.
 */
package com.renlator.ada.ui.plan;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlanListViewModel_HiltModules {
  private PlanListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds no construction logic: the instance comes from its own factory and is only exposed here
     * as a ViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.renlator.ada.ui.plan.PlanListViewModel")
    public abstract ViewModel binds(PlanListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.renlator.ada.ui.plan.PlanListViewModel";
    }
  }
}
