/*
 * Registers AIReportViewModel with Hilt's ViewModel lookup: KeyModule contributes its class name
 * to the key set, and BindsModule maps that same string to the ViewModel.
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

public final class AIReportViewModel_HiltModules {
  private AIReportViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.renlator.ada.ui.report.AIReportViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must match the string KeyModule.provide returns; the map value comes from the
     * existing AIReportViewModel binding rather than a new object made here.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.renlator.ada.ui.report.AIReportViewModel")
    public abstract ViewModel binds(AIReportViewModel vm);
  }
}
