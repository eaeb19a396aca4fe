/*
 * Fills three fields of a BaseMviFragment from providers given at construction: the navigation
 * manager, the global toast manager and the global loading manager. injectMembers calls the three
 * static setters in that order, and each setter pulls a fresh value from its provider. The setters
 * are public, so other injectors can set these base-class fields without holding this injector.
 * The VM bound requires a type that is both a ViewModel and an MviViewModel, matching the
 * fragment's own generics.
 */
package com.renlator.ada.core.base.mvi;

import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import com.renlator.ada.core.navigation.NavigationManager;
import com.renlator.ada.core.util.GlobalLoadingManager;
import com.renlator.ada.core.util.GlobalToastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMviFragment_MembersInjector<VB extends ViewBinding, VM extends ViewModel & MviViewModel<?, ?, ?>> implements MembersInjector<BaseMviFragment<VB, VM>> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<GlobalToastManager> globalToastManagerProvider;

  private final Provider<GlobalLoadingManager> globalLoadingManagerProvider;

  public BaseMviFragment_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<GlobalToastManager> globalToastManagerProvider,
      Provider<GlobalLoadingManager> globalLoadingManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.globalToastManagerProvider = globalToastManagerProvider;
    this.globalLoadingManagerProvider = globalLoadingManagerProvider;
  }

  /**
   * create returns a new injector on each call. The type arguments are inferred from the caller
   * and do not change which objects are injected.
   */
  public static <VB extends ViewBinding, VM extends ViewModel & MviViewModel<?, ?, ?>> MembersInjector<BaseMviFragment<VB, VM>> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<GlobalToastManager> globalToastManagerProvider,
      Provider<GlobalLoadingManager> globalLoadingManagerProvider) {
    return new BaseMviFragment_MembersInjector<VB, VM>(navigationManagerProvider, globalToastManagerProvider, globalLoadingManagerProvider);
  }

  @Override
  public void injectMembers(BaseMviFragment<VB, VM> instance) {
    // The three assignments do not depend on each other. However, a provider that throws stops the
    // later fields from being set and leaves the fragment partly injected.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectGlobalToastManager(instance, globalToastManagerProvider.get());
    injectGlobalLoadingManager(instance, globalLoadingManagerProvider.get());
  }

  public static <VB extends ViewBinding, VM extends ViewModel & MviViewModel<?, ?, ?>> void injectNavigationManager(
      BaseMviFragment<VB, VM> instance, NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static <VB extends ViewBinding, VM extends ViewModel & MviViewModel<?, ?, ?>> void injectGlobalToastManager(
      BaseMviFragment<VB, VM> instance, GlobalToastManager globalToastManager) {
    instance.globalToastManager = globalToastManager;
  }

  public static <VB extends ViewBinding, VM extends ViewModel & MviViewModel<?, ?, ?>> void injectGlobalLoadingManager(
      BaseMviFragment<VB, VM> instance, GlobalLoadingManager globalLoadingManager) {
    instance.globalLoadingManager = globalLoadingManager;
  }
}
