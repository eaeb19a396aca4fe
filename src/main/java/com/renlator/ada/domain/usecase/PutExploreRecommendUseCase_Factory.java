/*
 * Supplies PutExploreRecommendUseCase instances through Dagger's Factory interface, starting from
 * a Provider of ExploreRepository. create wraps the provider in a new factory, and get takes one
 * repository from it and hands it to newInstance, which runs the constructor.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.domain.repository.ExploreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PutExploreRecommendUseCase_Factory implements Factory<PutExploreRecommendUseCase> {
  private final Provider<ExploreRepository> exploreRepositoryProvider;

  public PutExploreRecommendUseCase_Factory(
      Provider<ExploreRepository> exploreRepositoryProvider) {
    this.exploreRepositoryProvider = exploreRepositoryProvider;
  }

  @Override
  public PutExploreRecommendUseCase get() {
    // The provider is asked on every call, so each get builds a new use case; whether the
    // repository itself is shared depends on how that provider is bound.
    return newInstance(exploreRepositoryProvider.get());
  }

  public static PutExploreRecommendUseCase_Factory create(
      Provider<ExploreRepository> exploreRepositoryProvider) {
    return new PutExploreRecommendUseCase_Factory(exploreRepositoryProvider);
  }

  public static PutExploreRecommendUseCase newInstance(ExploreRepository exploreRepository) {
    return new PutExploreRecommendUseCase(exploreRepository);
  }
}
