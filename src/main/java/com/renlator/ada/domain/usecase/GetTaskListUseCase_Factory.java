/*
 * Supplies GetTaskListUseCase objects to Dagger from an ExploreRepository provider, which get()
 * resolves per call before newInstance constructs the use case.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.domain.repository.ExploreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTaskListUseCase_Factory implements Factory<GetTaskListUseCase> {
  private final Provider<ExploreRepository> exploreRepositoryProvider;

  public GetTaskListUseCase_Factory(Provider<ExploreRepository> exploreRepositoryProvider) {
    // Stored as given; a null provider would fail with a NullPointerException only when get()
    // runs.
    this.exploreRepositoryProvider = exploreRepositoryProvider;
  }

  @Override
  public GetTaskListUseCase get() {
    return newInstance(exploreRepositoryProvider.get());
  }

  public static GetTaskListUseCase_Factory create(
      Provider<ExploreRepository> exploreRepositoryProvider) {
    return new GetTaskListUseCase_Factory(exploreRepositoryProvider);
  }

  public static GetTaskListUseCase newInstance(ExploreRepository exploreRepository) {
    // Direct construction path, used by get() and open to callers that already have a repository.
    return new GetTaskListUseCase(exploreRepository);
  }
}
