/*
 * Creates GetReportListUseCase objects for Dagger. The two stored providers, for an
 * ExploreRepository and a ResourceProvider, are resolved in that order on each get() call and
 * passed to newInstance.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.domain.repository.ExploreRepository;
import com.renlator.ada.domain.repository.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReportListUseCase_Factory implements Factory<GetReportListUseCase> {
  private final Provider<ExploreRepository> exploreRepositoryProvider;

  /**
   * Like the repository provider, this one is resolved lazily, and the factory never caches its
   * result.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public GetReportListUseCase_Factory(Provider<ExploreRepository> exploreRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.exploreRepositoryProvider = exploreRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GetReportListUseCase get() {
    return newInstance(exploreRepositoryProvider.get(), resourceProvider.get());
  }

  public static GetReportListUseCase_Factory create(
      Provider<ExploreRepository> exploreRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new GetReportListUseCase_Factory(exploreRepositoryProvider, resourceProvider);
  }

  public static GetReportListUseCase newInstance(ExploreRepository exploreRepository,
      ResourceProvider resourceProvider) {
    // Argument order here must follow the use case constructor: repository first, ResourceProvider
    // second.
    return new GetReportListUseCase(exploreRepository, resourceProvider);
  }
}
