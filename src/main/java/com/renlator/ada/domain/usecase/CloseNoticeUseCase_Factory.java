/*
 * Dagger factory that wraps an ExploreRepository Provider and produces CloseNoticeUseCase
 * instances on demand.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.domain.repository.ExploreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloseNoticeUseCase_Factory implements Factory<CloseNoticeUseCase> {
  private final Provider<ExploreRepository> exploreRepositoryProvider;

  public CloseNoticeUseCase_Factory(Provider<ExploreRepository> exploreRepositoryProvider) {
    this.exploreRepositoryProvider = exploreRepositoryProvider;
  }

  /**
   * Each call fetches the repository from the provider and constructs a new use case around it.
   */
  @Override
  public CloseNoticeUseCase get() {
    return newInstance(exploreRepositoryProvider.get());
  }

  public static CloseNoticeUseCase_Factory create(
      Provider<ExploreRepository> exploreRepositoryProvider) {
    return new CloseNoticeUseCase_Factory(exploreRepositoryProvider);
  }

  /**
   * Builds the use case directly from an already obtained repository.
   */
  public static CloseNoticeUseCase newInstance(ExploreRepository exploreRepository) {
    return new CloseNoticeUseCase(exploreRepository);
  }
}
