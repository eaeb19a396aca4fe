/*
 * Creates UpdateNoticeViewedUseCase objects for Dagger from a Provider of ExploreRepository.
 * create wraps the provider, and get draws a repository from it and passes it to newInstance,
 * which invokes the constructor.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.domain.repository.ExploreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateNoticeViewedUseCase_Factory implements Factory<UpdateNoticeViewedUseCase> {
  private final Provider<ExploreRepository> exploreRepositoryProvider;

  public UpdateNoticeViewedUseCase_Factory(
      Provider<ExploreRepository> exploreRepositoryProvider) {
    this.exploreRepositoryProvider = exploreRepositoryProvider;
  }

  @Override
  public UpdateNoticeViewedUseCase get() {
    // A new use case results from each call; the repository's lifetime depends on how the provider
    // is bound.
    return newInstance(exploreRepositoryProvider.get());
  }

  public static UpdateNoticeViewedUseCase_Factory create(
      Provider<ExploreRepository> exploreRepositoryProvider) {
    return new UpdateNoticeViewedUseCase_Factory(exploreRepositoryProvider);
  }

  public static UpdateNoticeViewedUseCase newInstance(ExploreRepository exploreRepository) {
    return new UpdateNoticeViewedUseCase(exploreRepository);
  }
}
