/*
 * Sets the toast manager on an already constructed RecommendHistoryViewModel by delegating to the
 * base MVI view model's member injector. Each injectMembers call draws a new value from the
 * provider, so running it again can swap in another manager instance, depending on how the
 * provider is scoped.
 */
package com.renlator.ada.ui.recommend;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.util.GlobalToastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendHistoryViewModel_MembersInjector implements MembersInjector<RecommendHistoryViewModel> {
  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public RecommendHistoryViewModel_MembersInjector(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  public static MembersInjector<RecommendHistoryViewModel> create(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new RecommendHistoryViewModel_MembersInjector(globalToastManagerProvider);
  }

  @Override
  public void injectMembers(RecommendHistoryViewModel instance) {
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
  }
}
