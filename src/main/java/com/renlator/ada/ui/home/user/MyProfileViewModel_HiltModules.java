/*
 * Registers MyProfileViewModel with Hilt's view model lookup. BindsModule adds the instance to the
 * view model map under its fully qualified class name, and KeyModule adds that same name to the
 * key set. The two strings are identical, so both entries refer to the same view model.
 */
package com.renlator.ada.ui.home.user;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyProfileViewModel_HiltModules {
  /**
   * The private constructor keeps this class a plain holder for the two modules.
   */
  private MyProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.renlator.ada.ui.home.user.MyProfileViewModel")
    public abstract ViewModel binds(MyProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.renlator.ada.ui.home.user.MyProfileViewModel";
    }
  }
}
