/*
 * Registers LetterDetailViewModel with Hilt's view model lookup. BindsModule places the instance
 * in the view model map under its fully qualified class name, and KeyModule contributes the same
 * name to the key set. The two identical strings tie the map entry and the key set entry to the
 * same view model.
 */
package com.renlator.ada.ui.letter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LetterDetailViewModel_HiltModules {
  /**
   * The private constructor keeps this class a plain holder for the two modules.
   */
  private LetterDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.renlator.ada.ui.letter.LetterDetailViewModel")
    public abstract ViewModel binds(LetterDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.renlator.ada.ui.letter.LetterDetailViewModel";
    }
  }
}
