/*
 * Dagger factory that builds GetExploreNoticeUseCase instances, taking an ExploreNoticeRepository
 * from a Provider rather than the ExploreRepository used by the close-notice factory.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.domain.repository.ExploreNoticeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetExploreNoticeUseCase_Factory implements Factory<GetExploreNoticeUseCase> {
  private final Provider<ExploreNoticeRepository> exploreNoticeRepositoryProvider;

  public GetExploreNoticeUseCase_Factory(
      Provider<ExploreNoticeRepository> exploreNoticeRepositoryProvider) {
    this.exploreNoticeRepositoryProvider = exploreNoticeRepositoryProvider;
  }

  /**
   * The repository is fetched from the provider each time, and each call constructs a separate use
   * case.
   */
  @Override
  public GetExploreNoticeUseCase get() {
    return newInstance(exploreNoticeRepositoryProvider.get());
  }

  public static GetExploreNoticeUseCase_Factory create(
      Provider<ExploreNoticeRepository> exploreNoticeRepositoryProvider) {
    return new GetExploreNoticeUseCase_Factory(exploreNoticeRepositoryProvider);
  }

  /**
   * Builds the use case from an existing repository, bypassing the provider.
   */
  public static GetExploreNoticeUseCase newInstance(
      ExploreNoticeRepository exploreNoticeRepository) {
    return new GetExploreNoticeUseCase(exploreNoticeRepository);
  }
}
