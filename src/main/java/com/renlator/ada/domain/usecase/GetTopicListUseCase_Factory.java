/*
 * Creates GetTopicListUseCase objects for Dagger. An ExploreRepository provider and a
 * ResourceProvider provider are held from construction, and each get() resolves both, repository
 * first, and passes them to newInstance.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.domain.repository.ExploreRepository;
import com.renlator.ada.domain.repository.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTopicListUseCase_Factory implements Factory<GetTopicListUseCase> {
  private final Provider<ExploreRepository> exploreRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public GetTopicListUseCase_Factory(Provider<ExploreRepository> exploreRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.exploreRepositoryProvider = exploreRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GetTopicListUseCase get() {
    // Both providers are asked again on every call, so any change in what they return is picked up
    // by the next use case built.
    return newInstance(exploreRepositoryProvider.get(), resourceProvider.get());
  }

  public static GetTopicListUseCase_Factory create(
      Provider<ExploreRepository> exploreRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new GetTopicListUseCase_Factory(exploreRepositoryProvider, resourceProvider);
  }

  public static GetTopicListUseCase newInstance(ExploreRepository exploreRepository,
      ResourceProvider resourceProvider) {
    return new GetTopicListUseCase(exploreRepository, resourceProvider);
  }
}
