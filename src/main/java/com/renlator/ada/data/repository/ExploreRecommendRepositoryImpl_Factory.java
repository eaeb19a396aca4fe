/*
 * Supplies ExploreRecommendRepositoryImpl to Dagger from an ExploreApiService, an
 * ObjectCacheManager and a SafeCaller, the same dependency list the notice repository's factory
 * uses. get() resolves the providers in field order and hands the objects to newInstance, which
 * calls the constructor. create() only stores the providers.
 */
package com.renlator.ada.data.repository;

import com.renlator.ada.core.network.SafeCaller;
import com.renlator.ada.data.ObjectCacheManager;
import com.renlator.ada.data.remote.ExploreApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreRecommendRepositoryImpl_Factory implements Factory<ExploreRecommendRepositoryImpl> {
  private final Provider<ExploreApiService> exploreApiServiceProvider;

  /**
   * If this provider leads to ObjectCacheManager_Factory with no scoping in between, every
   * recommend repository gets its own cache manager instead of sharing one with the notice
   * repository.
   */
  private final Provider<ObjectCacheManager> cacheManagerProvider;

  private final Provider<SafeCaller> safeCallerProvider;

  public ExploreRecommendRepositoryImpl_Factory(
      Provider<ExploreApiService> exploreApiServiceProvider,
      Provider<ObjectCacheManager> cacheManagerProvider,
      Provider<SafeCaller> safeCallerProvider) {
    this.exploreApiServiceProvider = exploreApiServiceProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.safeCallerProvider = safeCallerProvider;
  }

  @Override
  public ExploreRecommendRepositoryImpl get() {
    // Each call returns a new repository built from freshly requested dependencies.
    return newInstance(exploreApiServiceProvider.get(), cacheManagerProvider.get(), safeCallerProvider.get());
  }

  public static ExploreRecommendRepositoryImpl_Factory create(
      Provider<ExploreApiService> exploreApiServiceProvider,
      Provider<ObjectCacheManager> cacheManagerProvider,
      Provider<SafeCaller> safeCallerProvider) {
    return new ExploreRecommendRepositoryImpl_Factory(exploreApiServiceProvider, cacheManagerProvider, safeCallerProvider);
  }

  public static ExploreRecommendRepositoryImpl newInstance(ExploreApiService exploreApiService,
      ObjectCacheManager cacheManager, SafeCaller safeCaller) {
    return new ExploreRecommendRepositoryImpl(exploreApiService, cacheManager, safeCaller);
  }
}
