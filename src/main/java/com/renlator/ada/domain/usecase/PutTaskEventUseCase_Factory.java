/*
 * Supplies PutTaskEventUseCase instances through Dagger's Factory interface from two providers,
 * one for ExploreRepository and one for GlobalToastManager. The constructor and create only store
 * the providers, and get reads both and passes the results to newInstance, which calls the
 * two-argument constructor.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.core.util.GlobalToastManager;
import com.renlator.ada.domain.repository.ExploreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PutTaskEventUseCase_Factory implements Factory<PutTaskEventUseCase> {
  private final Provider<ExploreRepository> exploreRepositoryProvider;

  private final Provider<GlobalToastManager> toastManagerProvider;

  public PutTaskEventUseCase_Factory(Provider<ExploreRepository> exploreRepositoryProvider,
      Provider<GlobalToastManager> toastManagerProvider) {
    this.exploreRepositoryProvider = exploreRepositoryProvider;
    this.toastManagerProvider = toastManagerProvider;
  }

  @Override
  public PutTaskEventUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is asked before the toast
    // manager provider; this order mirrors the constructor's parameters.
    return newInstance(exploreRepositoryProvider.get(), toastManagerProvider.get());
  }

  public static PutTaskEventUseCase_Factory create(
      Provider<ExploreRepository> exploreRepositoryProvider,
      Provider<GlobalToastManager> toastManagerProvider) {
    return new PutTaskEventUseCase_Factory(exploreRepositoryProvider, toastManagerProvider);
  }

  /**
   * Does no lookup itself and only forwards both values to the constructor, so it can build the
   * use case from dependencies already in hand.
   */
  public static PutTaskEventUseCase newInstance(ExploreRepository exploreRepository,
      GlobalToastManager toastManager) {
    return new PutTaskEventUseCase(exploreRepository, toastManager);
  }
}
