/*
 * Registers TaskViewModel with Hilt's view model lookup. The map binding in BindsModule and the
 * key set entry in KeyModule both use the same fully qualified class name, so the two strings must
 * match.
 */
package com.renlator.ada.ui.task;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TaskViewModel_HiltModules {
  private TaskViewModel_HiltModules() {
  }

  /**
   * Binds TaskViewModel as a ViewModel map entry, keyed by its class name.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.renlator.ada.ui.task.TaskViewModel")
    public abstract ViewModel binds(TaskViewModel vm);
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
      return "com.renlator.ada.ui.task.TaskViewModel";
    }
  }
}
