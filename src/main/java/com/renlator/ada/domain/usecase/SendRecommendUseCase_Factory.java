/*
 * Creates SendRecommendUseCase objects for Dagger from a Provider of ExploreRepository. The
 * constructor stores the provider, and it is only read in get, which hands one repository to
 * newInstance. newInstance calls the constructor, so each get returns a fresh use case.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.domain.repository.ExploreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendRecommendUseCase_Factory implements Factory<SendRecommendUseCase> {
  private final Provider<ExploreRepository> exploreRepositoryProvider;

  public SendRecommendUseCase_Factory(Provider<ExploreRepository> exploreRepositoryProvider) {
    this.exploreRepositoryProvider = exploreRepositoryProvider;
  }

  @Override
  public SendRecommendUseCase get() {
    return newInstance(exploreRepositoryProvider.get());
  }

  public static SendRecommendUseCase_Factory create(
      Provider<ExploreRepository> exploreRepositoryProvider) {
    return new SendRecommendUseCase_Factory(exploreRepositoryProvider);
  }

  public static SendRecommendUseCase newInstance(ExploreRepository exploreRepository) {
    return new SendRecommendUseCase(exploreRepository);
  }
}
