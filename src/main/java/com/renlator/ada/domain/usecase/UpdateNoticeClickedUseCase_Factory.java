/*
 * Supplies UpdateNoticeClickedUseCase instances for Dagger from an ExploreRepository provider and
 * a GlobalToastManager provider. Neither the constructor nor create uses the providers. get asks
 * each provider for a value and passes both to newInstance, which calls the constructor with the
 * repository first and the toast manager second.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.core.util.GlobalToastManager;
import com.renlator.ada.domain.repository.ExploreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateNoticeClickedUseCase_Factory implements Factory<UpdateNoticeClickedUseCase> {
  private final Provider<ExploreRepository> exploreRepositoryProvider;

  private final Provider<GlobalToastManager> toastManagerProvider;

  public UpdateNoticeClickedUseCase_Factory(
      Provider<ExploreRepository> exploreRepositoryProvider,
      Provider<GlobalToastManager> toastManagerProvider) {
    this.exploreRepositoryProvider = exploreRepositoryProvider;
    this.toastManagerProvider = toastManagerProvider;
  }

  @Override
  public UpdateNoticeClickedUseCase get() {
    // Every call asks both providers again and builds a new use case.
    return newInstance(exploreRepositoryProvider.get(), toastManagerProvider.get());
  }

  public static UpdateNoticeClickedUseCase_Factory create(
      Provider<ExploreRepository> exploreRepositoryProvider,
      Provider<GlobalToastManager> toastManagerProvider) {
    return new UpdateNoticeClickedUseCase_Factory(exploreRepositoryProvider, toastManagerProvider);
  }

  /**
   * Forwards its arguments unchanged, so it can build the use case from a repository and toast
   * manager already in hand.
   */
  public static UpdateNoticeClickedUseCase newInstance(ExploreRepository exploreRepository,
      GlobalToastManager toastManager) {
    return new UpdateNoticeClickedUseCase(exploreRepository, toastManager);
  }
}
