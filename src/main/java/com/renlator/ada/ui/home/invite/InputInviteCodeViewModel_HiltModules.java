/*
 * Registers InputInviteCodeViewModel with Hilt's view model lookup. BindsModule puts the instance
 * in a map under the class's fully qualified name, and KeyModule adds the identical name to a key
 * set. If either string were changed alone, the two entries would no longer match.
 */
package com.renlator.ada.ui.home.invite;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InputInviteCodeViewModel_HiltModules {
  private InputInviteCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.renlator.ada.ui.home.invite.InputInviteCodeViewModel")
    public abstract ViewModel binds(InputInviteCodeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.renlator.ada.ui.home.invite.InputInviteCodeViewModel";
    }
  }
}
