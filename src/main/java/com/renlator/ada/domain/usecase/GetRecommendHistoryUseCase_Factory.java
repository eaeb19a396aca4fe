/*
 * Builds GetRecommendHistoryUseCase objects for Dagger from an ExploreRepository provider, which
 * get() resolves on each call before delegating construction to newInstance.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.domain.repository.ExploreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecommendHistoryUseCase_Factory implements Factory<GetRecommendHistoryUseCase> {
  private final Provider<ExploreRepository> exploreRepositoryProvider;

  public GetRecommendHistoryUseCase_Factory(
      Provider<ExploreRepository> exploreRepositoryProvider) {
    this.exploreRepositoryProvider = exploreRepositoryProvider;
  }

  @Override
  public GetRecommendHistoryUseCase get() {
    // The repository is looked up at call time rather than when the factory is constructed, and a
    // new use case wraps it on every call.
    return newInstance(exploreRepositoryProvider.get());
  }

  public static GetRecommendHistoryUseCase_Factory create(
      Provider<ExploreRepository> exploreRepositoryProvider) {
    return new GetRecommendHistoryUseCase_Factory(exploreRepositoryProvider);
  }

  public static GetRecommendHistoryUseCase newInstance(ExploreRepository exploreRepository) {
    return new GetRecommendHistoryUseCase(exploreRepository);
  }
}
