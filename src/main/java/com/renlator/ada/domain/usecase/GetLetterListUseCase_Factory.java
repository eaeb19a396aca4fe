/*
 * Creates GetLetterListUseCase objects for Dagger from two providers, one for an ExploreRepository
 * and one for a ResourceProvider, which get() resolves on every call before handing both to
 * newInstance.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.domain.repository.ExploreRepository;
import com.renlator.ada.domain.repository.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLetterListUseCase_Factory implements Factory<GetLetterListUseCase> {
  private final Provider<ExploreRepository> exploreRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public GetLetterListUseCase_Factory(Provider<ExploreRepository> exploreRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.exploreRepositoryProvider = exploreRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GetLetterListUseCase get() {
    // The repository is resolved first and the ResourceProvider second, matching the parameter
    // order of newInstance and the use case constructor. GetExploreRecommendUseCase takes its two
    // dependencies in the opposite order, so the two must not be copied blindly.
    return newInstance(exploreRepositoryProvider.get(), resourceProvider.get());
  }

  public static GetLetterListUseCase_Factory create(
      Provider<ExploreRepository> exploreRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new GetLetterListUseCase_Factory(exploreRepositoryProvider, resourceProvider);
  }

  public static GetLetterListUseCase newInstance(ExploreRepository exploreRepository,
      ResourceProvider resourceProvider) {
    return new GetLetterListUseCase(exploreRepository, resourceProvider);
  }
}
