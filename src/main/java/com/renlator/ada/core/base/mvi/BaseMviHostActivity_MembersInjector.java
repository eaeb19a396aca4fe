/*
 * Fills the global toast manager, global loading manager and navigation manager fields of a
 * BaseMviHostActivity from three providers. injectMembers sets them in that order, toast first and
 * navigation last. The order only decides which fields are already set if a provider throws and
 * stops the rest. Each static setter writes one field and is public, so other injectors can reuse
 * it.
 */
package com.renlator.ada.core.base.mvi;

import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import com.renlator.ada.core.navigation.NavigationManager;
import com.renlator.ada.core.util.GlobalLoadingManager;
import com.renlator.ada.core.util.GlobalToastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMviHostActivity_MembersInjector<VB extends ViewBinding, VM extends ViewModel & MviViewModel<?, ?, ?>> implements MembersInjector<BaseMviHostActivity<VB, VM>> {
  private final Provider<GlobalToastManager> globalToastManagerProvider;

  private final Provider<GlobalLoadingManager> globalLoadingManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  /**
   * The constructor and create take the providers in the same order that injectMembers applies
   * them. Because the three types differ, passing an argument in the wrong place fails at compile
   * time instead of wiring the wrong object.
   */
  public BaseMviHostActivity_MembersInjector(
      Provider<GlobalToastManager> globalToastManagerProvider,
      Provider<GlobalLoadingManager> globalLoadingManagerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.globalToastManagerProvider = globalToastManagerProvider;
    this.globalLoadingManagerProvider = globalLoadingManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static <VB extends ViewBinding, VM extends ViewModel & MviViewModel<?, ?, ?>> MembersInjector<BaseMviHostActivity<VB, VM>> create(
      Provider<GlobalToastManager> globalToastManagerProvider,
      Provider<GlobalLoadingManager> globalLoadingManagerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new BaseMviHostActivity_MembersInjector<VB, VM>(globalToastManagerProvider, globalLoadingManagerProvider, navigationManagerProvider);
  }

  @Override
  public void injectMembers(BaseMviHostActivity<VB, VM> instance) {
    // Each get() runs at injection time. An unscoped provider therefore gives this activity its
    // own manager objects, while a scoped one shares them with other screens.
    injectGlobalToastManager(instance, globalToastManagerProvider.get());
    injectGlobalLoadingManager(instance, globalLoadingManagerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  public static <VB extends ViewBinding, VM extends ViewModel & MviViewModel<?, ?, ?>> void injectGlobalToastManager(
      BaseMviHostActivity<VB, VM> instance, GlobalToastManager globalToastManager) {
    instance.globalToastManager = globalToastManager;
  }

  public static <VB extends ViewBinding, VM extends ViewModel & MviViewModel<?, ?, ?>> void injectGlobalLoadingManager(
      BaseMviHostActivity<VB, VM> instance, GlobalLoadingManager globalLoadingManager) {
    instance.globalLoadingManager = globalLoadingManager;
  }

  public static <VB extends ViewBinding, VM extends ViewModel & MviViewModel<?, ?, ?>> void injectNavigationManager(
      BaseMviHostActivity<VB, VM> instance, NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
