/*
 * Supplies ExploreNoticeRepositoryImpl to Dagger, wiring together an ExploreApiService, an
 * ObjectCacheManager and a SafeCaller. The three providers are left untouched until get(), which
 * resolves each one and calls newInstance. newInstance is the one place in this factory that
 * invokes the repository constructor, so it can also build the repository from objects a caller
 * already holds.
 */
package com.renlator.ada.data.repository;

import com.renlator.ada.core.network.SafeCaller;
import com.renlator.ada.data.ObjectCacheManager;
import com.renlator.ada.data.remote.ExploreApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreNoticeRepositoryImpl_Factory implements Factory<ExploreNoticeRepositoryImpl> {
  private final Provider<ExploreApiService> exploreApiServiceProvider;

  /**
   * Whether this repository shares a cache with others depends on how this provider is bound;
   * ObjectCacheManager_Factory itself builds a new manager, with its own Gson lookup, on each
   * get().
   */
  private final Provider<ObjectCacheManager> cacheManagerProvider;

  private final Provider<SafeCaller> safeCallerProvider;

  public ExploreNoticeRepositoryImpl_Factory(
      Provider<ExploreApiService> exploreApiServiceProvider,
      Provider<ObjectCacheManager> cacheManagerProvider,
      Provider<SafeCaller> safeCallerProvider) {
    this.exploreApiServiceProvider = exploreApiServiceProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.safeCallerProvider = safeCallerProvider;
  }

  @Override
  public ExploreNoticeRepositoryImpl get() {
    return newInstance(exploreApiServiceProvider.get(), cacheManagerProvider.get(), safeCallerProvider.get());
  }

  public static ExploreNoticeRepositoryImpl_Factory create(
      Provider<ExploreApiService> exploreApiServiceProvider,
      Provider<ObjectCacheManager> cacheManagerProvider,
      Provider<SafeCaller> safeCallerProvider) {
    return new ExploreNoticeRepositoryImpl_Factory(exploreApiServiceProvider, cacheManagerProvider, safeCallerProvider);
  }

  public static ExploreNoticeRepositoryImpl newInstance(ExploreApiService exploreApiService,
      ObjectCacheManager cacheManager, SafeCaller safeCaller) {
    return new ExploreNoticeRepositoryImpl(exploreApiService, cacheManager, safeCaller);
  }
}
