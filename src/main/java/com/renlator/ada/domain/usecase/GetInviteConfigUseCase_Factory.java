/*
 * Creates GetInviteConfigUseCase objects for Dagger from an ExploreRepository provider. get()
 * resolves the provider and delegates construction to newInstance, while create() only wraps the
 * constructor.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.domain.repository.ExploreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInviteConfigUseCase_Factory implements Factory<GetInviteConfigUseCase> {
  private final Provider<ExploreRepository> exploreRepositoryProvider;

  public GetInviteConfigUseCase_Factory(Provider<ExploreRepository> exploreRepositoryProvider) {
    // The provider is kept unresolved, so constructing the factory touches no repository; the
    // first lookup happens in get().
    this.exploreRepositoryProvider = exploreRepositoryProvider;
  }

  @Override
  public GetInviteConfigUseCase get() {
    return newInstance(exploreRepositoryProvider.get());
  }

  public static GetInviteConfigUseCase_Factory create(
      Provider<ExploreRepository> exploreRepositoryProvider) {
    return new GetInviteConfigUseCase_Factory(exploreRepositoryProvider);
  }

  public static GetInviteConfigUseCase newInstance(ExploreRepository exploreRepository) {
    return new GetInviteConfigUseCase(exploreRepository);
  }
}
