/*
 * Registers AccountDeletionViewModel with Hilt's view model lookup. KeyModule adds the class name
 * to the key set, and BindsModule puts the instance into a ViewModel map under that same string.
 */
package com.renlator.ada.ui.home.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountDeletionViewModel_HiltModules {
  private AccountDeletionViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds below, because the set entry and the map key
      // name the same view model.
      return "com.renlator.ada.ui.home.account.AccountDeletionViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.renlator.ada.ui.home.account.AccountDeletionViewModel")
    public abstract ViewModel binds(AccountDeletionViewModel vm);
  }
}
