/*
 * Registers AIBotViewModel with Hilt's view model support. The binds module puts it in the
 * ViewModel map under its fully qualified class name, and the key module adds that same name to
 * the key set, so both strings have to stay identical.
 */
package com.renlator.ada.ui.chat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AIBotViewModel_HiltModules {
  private AIBotViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.renlator.ada.ui.chat.AIBotViewModel")
    public abstract ViewModel binds(AIBotViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.renlator.ada.ui.chat.AIBotViewModel";
    }
  }
}
