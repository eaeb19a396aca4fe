/*
 * Creates GetLetterInfoUseCase objects for Dagger by resolving the stored ExploreRepository
 * provider in get() and passing the repository to newInstance.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.domain.repository.ExploreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLetterInfoUseCase_Factory implements Factory<GetLetterInfoUseCase> {
  private final Provider<ExploreRepository> exploreRepositoryProvider;

  public GetLetterInfoUseCase_Factory(Provider<ExploreRepository> exploreRepositoryProvider) {
    this.exploreRepositoryProvider = exploreRepositoryProvider;
  }

  @Override
  public GetLetterInfoUseCase get() {
    // A new use case is built on each call; whether the repository is shared between them depends
    // on how the provider's binding is scoped.
    return newInstance(exploreRepositoryProvider.get());
  }

  public static GetLetterInfoUseCase_Factory create(
      Provider<ExploreRepository> exploreRepositoryProvider) {
    return new GetLetterInfoUseCase_Factory(exploreRepositoryProvider);
  }

  public static GetLetterInfoUseCase newInstance(ExploreRepository exploreRepository) {
    return new GetLetterInfoUseCase(exploreRepository);
  }
}
