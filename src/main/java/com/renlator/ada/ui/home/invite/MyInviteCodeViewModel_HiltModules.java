/*
 * Registers MyInviteCodeViewModel for Hilt's view model lookup. BindsModule maps the instance
 * under its fully qualified class name, and KeyModule contributes that same name to a key set. The
 * two strings must stay identical for the entries to match.
 */
package com.renlator.ada.ui.home.invite;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyInviteCodeViewModel_HiltModules {
  private MyInviteCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.renlator.ada.ui.home.invite.MyInviteCodeViewModel")
    public abstract ViewModel binds(MyInviteCodeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.renlator.ada.ui.home.invite.MyInviteCodeViewModel";
    }
  }
}
