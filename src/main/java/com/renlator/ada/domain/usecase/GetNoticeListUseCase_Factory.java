/*
 * Creates GetNoticeListUseCase objects for Dagger. The constructor keeps an ExploreRepository
 * provider and a ResourceProvider provider, and each get() resolves both and passes them to
 * newInstance.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.domain.repository.ExploreRepository;
import com.renlator.ada.domain.repository.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNoticeListUseCase_Factory implements Factory<GetNoticeListUseCase> {
  private final Provider<ExploreRepository> exploreRepositoryProvider;

  /**
   * Holds a Provider of ResourceProvider, not a ResourceProvider itself, so the resource object is
   * obtained only when get() runs.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public GetNoticeListUseCase_Factory(Provider<ExploreRepository> exploreRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.exploreRepositoryProvider = exploreRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GetNoticeListUseCase get() {
    // Arguments are fetched left to right, repository before ResourceProvider, in the order
    // newInstance declares them.
    return newInstance(exploreRepositoryProvider.get(), resourceProvider.get());
  }

  public static GetNoticeListUseCase_Factory create(
      Provider<ExploreRepository> exploreRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new GetNoticeListUseCase_Factory(exploreRepositoryProvider, resourceProvider);
  }

  public static GetNoticeListUseCase newInstance(ExploreRepository exploreRepository,
      ResourceProvider resourceProvider) {
    return new GetNoticeListUseCase(exploreRepository, resourceProvider);
  }
}
