/*
 * Yields UpdateTaskViewedUseCase instances for Dagger, each holding an ExploreRepository fetched
 * from the stored provider during get. newInstance holds the constructor call and can build the
 * use case directly from a repository already in hand.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.domain.repository.ExploreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateTaskViewedUseCase_Factory implements Factory<UpdateTaskViewedUseCase> {
  private final Provider<ExploreRepository> exploreRepositoryProvider;

  public UpdateTaskViewedUseCase_Factory(
      Provider<ExploreRepository> exploreRepositoryProvider) {
    this.exploreRepositoryProvider = exploreRepositoryProvider;
  }

  @Override
  public UpdateTaskViewedUseCase get() {
    // Each call constructs a fresh use case object.
    return newInstance(exploreRepositoryProvider.get());
  }

  public static UpdateTaskViewedUseCase_Factory create(
      Provider<ExploreRepository> exploreRepositoryProvider) {
    return new UpdateTaskViewedUseCase_Factory(exploreRepositoryProvider);
  }

  public static UpdateTaskViewedUseCase newInstance(ExploreRepository exploreRepository) {
    return new UpdateTaskViewedUseCase(exploreRepository);
  }
}
