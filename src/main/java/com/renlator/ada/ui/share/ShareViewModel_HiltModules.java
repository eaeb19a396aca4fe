/*
 * Registers ShareViewModel with Hilt's view model lookup. BindsModule puts the instance into a
 * map, and KeyModule adds the same key to a key set. Both use the fully qualified class name as
 * the key, so the two strings must match.
 */
package com.renlator.ada.ui.share;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShareViewModel_HiltModules {
  private ShareViewModel_HiltModules() {
  }

  /**
   * Binds ShareViewModel as a ViewModel map entry, keyed by its class name.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.renlator.ada.ui.share.ShareViewModel")
    public abstract ViewModel binds(ShareViewModel vm);
  }

  /**
   * Contributes the class-name string to the set of registered view model keys.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.renlator.ada.ui.share.ShareViewModel";
    }
  }
}
