/*
 * Sets the global toast manager field on any BaseMviViewModel, regardless of its intent, state and
 * effect types. Those types are bounded by UiIntent, UiState and UiEffect and are only carried
 * through for type checking. injectMembers takes one value from the provider per call and passes
 * it to the public static setter, which a factory can also call directly after constructing a view
 * model.
 */
package com.renlator.ada.core.base.mvi;

import com.renlator.ada.core.util.GlobalToastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMviViewModel_MembersInjector<I extends UiIntent, S extends UiState, E extends UiEffect> implements MembersInjector<BaseMviViewModel<I, S, E>> {
  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public BaseMviViewModel_MembersInjector(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  public static <I extends UiIntent, S extends UiState, E extends UiEffect> MembersInjector<BaseMviViewModel<I, S, E>> create(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new BaseMviViewModel_MembersInjector<I, S, E>(globalToastManagerProvider);
  }

  @Override
  public void injectMembers(BaseMviViewModel<I, S, E> instance) {
    injectGlobalToastManager(instance, globalToastManagerProvider.get());
  }

  public static <I extends UiIntent, S extends UiState, E extends UiEffect> void injectGlobalToastManager(
      BaseMviViewModel<I, S, E> instance, GlobalToastManager globalToastManager) {
    instance.globalToastManager = globalToastManager;
  }
}
