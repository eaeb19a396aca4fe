/*
 * Builds GetExploreRecommendUseCase instances for Dagger's dependency graph. The two providers are
 * stored when the factory is constructed. Each get() call takes one ResourceProvider and one
 * ExploreRecommendRepository from them and passes both to newInstance.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.domain.repository.ExploreRecommendRepository;
import com.renlator.ada.domain.repository.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetExploreRecommendUseCase_Factory implements Factory<GetExploreRecommendUseCase> {
  /**
   * Providers are stored as given and are not resolved until get(), so a null provider fails only
   * there, with a NullPointerException.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ExploreRecommendRepository> exploreRecommendRepositoryProvider;

  public GetExploreRecommendUseCase_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<ExploreRecommendRepository> exploreRecommendRepositoryProvider) {
    this.resourceProvider = resourceProvider;
    this.exploreRecommendRepositoryProvider = exploreRecommendRepositoryProvider;
  }

  @Override
  public GetExploreRecommendUseCase get() {
    // Java evaluates arguments left to right, so the ResourceProvider is fetched before the
    // repository, matching the constructor's parameter order. Nothing is cached, so each call
    // returns a new use case.
    return newInstance(resourceProvider.get(), exploreRecommendRepositoryProvider.get());
  }

  public static GetExploreRecommendUseCase_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<ExploreRecommendRepository> exploreRecommendRepositoryProvider) {
    return new GetExploreRecommendUseCase_Factory(resourceProvider, exploreRecommendRepositoryProvider);
  }

  public static GetExploreRecommendUseCase newInstance(ResourceProvider resourceProvider,
      ExploreRecommendRepository exploreRecommendRepository) {
    return new GetExploreRecommendUseCase(resourceProvider, exploreRecommendRepository);
  }
}
