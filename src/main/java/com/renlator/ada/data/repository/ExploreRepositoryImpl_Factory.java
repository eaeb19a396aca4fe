/*
 * Builds ExploreRepositoryImpl for Dagger from two API services, ExploreApiService and
 * CommonApiService, plus a SafeCaller. Unlike the notice and recommend factories, it takes no
 * ObjectCacheManager. get() resolves the three providers and forwards them to newInstance, which
 * calls the constructor.
 */
package com.renlator.ada.data.repository;

import com.renlator.ada.core.network.SafeCaller;
import com.renlator.ada.data.remote.CommonApiService;
import com.renlator.ada.data.remote.ExploreApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreRepositoryImpl_Factory implements Factory<ExploreRepositoryImpl> {
  private final Provider<ExploreApiService> exploreApiServiceProvider;

  private final Provider<CommonApiService> commonApiServiceProvider;

  private final Provider<SafeCaller> safeCallerProvider;

  public ExploreRepositoryImpl_Factory(Provider<ExploreApiService> exploreApiServiceProvider,
      Provider<CommonApiService> commonApiServiceProvider,
      Provider<SafeCaller> safeCallerProvider) {
    this.exploreApiServiceProvider = exploreApiServiceProvider;
    this.commonApiServiceProvider = commonApiServiceProvider;
    this.safeCallerProvider = safeCallerProvider;
  }

  @Override
  public ExploreRepositoryImpl get() {
    // The explore service is resolved first, then the common service, then the SafeCaller; each
    // call returns a new repository, and its CommonApiService is the same object
    // CommonRepositoryImpl receives only if that provider is scoped.
    return newInstance(exploreApiServiceProvider.get(), commonApiServiceProvider.get(), safeCallerProvider.get());
  }

  public static ExploreRepositoryImpl_Factory create(
      Provider<ExploreApiService> exploreApiServiceProvider,
      Provider<CommonApiService> commonApiServiceProvider,
      Provider<SafeCaller> safeCallerProvider) {
    return new ExploreRepositoryImpl_Factory(exploreApiServiceProvider, commonApiServiceProvider, safeCallerProvider);
  }

  public static ExploreRepositoryImpl newInstance(ExploreApiService exploreApiService,
      CommonApiService commonApiService, SafeCaller safeCaller) {
    return new ExploreRepositoryImpl(exploreApiService, commonApiService, safeCaller);
  }
}
