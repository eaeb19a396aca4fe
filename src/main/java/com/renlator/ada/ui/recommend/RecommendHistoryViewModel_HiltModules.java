/*
 * Registers RecommendHistoryViewModel with Hilt's view model map. BindsModule adds the instance to
 * the map under the class's fully qualified name, and KeyModule adds that same string to the key
 * set. If the class is renamed or moved, both strings must be updated together.
 */
package com.renlator.ada.ui.recommend;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecommendHistoryViewModel_HiltModules {
  private RecommendHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Only exposes the instance as a ViewModel; construction happens in the view model's own
     * factory.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.renlator.ada.ui.recommend.RecommendHistoryViewModel")
    public abstract ViewModel binds(RecommendHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.renlator.ada.ui.recommend.RecommendHistoryViewModel";
    }
  }
}
