/*
 * Registers AIChatViewModel with Hilt's view model support. The binds module places it in the
 * ViewModel map under its fully qualified class name, and the key module adds that same name to
 * the key set, so the two strings must stay identical.
 */
package com.renlator.ada.ui.chat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AIChatViewModel_HiltModules {
  private AIChatViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.renlator.ada.ui.chat.AIChatViewModel")
    public abstract ViewModel binds(AIChatViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.renlator.ada.ui.chat.AIChatViewModel";
    }
  }
}
