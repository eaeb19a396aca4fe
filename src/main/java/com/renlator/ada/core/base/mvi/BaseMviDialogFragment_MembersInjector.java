/*
 * Assigns the global toast manager field of any BaseMviDialogFragment, whatever its binding and
 * view model types. The type parameters only carry the subclass's generics through, so one
 * injector serves every dialog. injectMembers takes a value from the provider on each call and
 * passes it to the public static injectGlobalToastManager, which other code can also call
 * directly.
 */
package com.renlator.ada.core.base.mvi;

import androidx.viewbinding.ViewBinding;

import com.renlator.ada.core.util.GlobalToastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMviDialogFragment_MembersInjector<VB extends ViewBinding, VM extends BaseMviViewModel<?, ?, ?>> implements MembersInjector<BaseMviDialogFragment<VB, VM>> {
  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public BaseMviDialogFragment_MembersInjector(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  public static <VB extends ViewBinding, VM extends BaseMviViewModel<?, ?, ?>> MembersInjector<BaseMviDialogFragment<VB, VM>> create(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new BaseMviDialogFragment_MembersInjector<VB, VM>(globalToastManagerProvider);
  }

  @Override
  public void injectMembers(BaseMviDialogFragment<VB, VM> instance) {
    injectGlobalToastManager(instance, globalToastManagerProvider.get());
  }

  public static <VB extends ViewBinding, VM extends BaseMviViewModel<?, ?, ?>> void injectGlobalToastManager(
      BaseMviDialogFragment<VB, VM> instance, GlobalToastManager globalToastManager) {
    instance.globalToastManager = globalToastManager;
  }
}
