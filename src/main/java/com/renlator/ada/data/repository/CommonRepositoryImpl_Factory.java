/*
 * Produces CommonRepositoryImpl for Dagger from a CommonApiService and a SafeCaller. create() and
 * the constructor only keep the two providers, and get() resolves both and delegates to
 * newInstance. newInstance can also be called directly with objects that are already built.
 */
package com.renlator.ada.data.repository;

import com.renlator.ada.core.network.SafeCaller;
import com.renlator.ada.data.remote.CommonApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonRepositoryImpl_Factory implements Factory<CommonRepositoryImpl> {
  private final Provider<CommonApiService> commonApiServiceProvider;

  private final Provider<SafeCaller> safeCallerProvider;

  public CommonRepositoryImpl_Factory(Provider<CommonApiService> commonApiServiceProvider,
      Provider<SafeCaller> safeCallerProvider) {
    this.commonApiServiceProvider = commonApiServiceProvider;
    this.safeCallerProvider = safeCallerProvider;
  }

  @Override
  public CommonRepositoryImpl get() {
    // Resolves the API service before the SafeCaller and builds a new repository per call; any
    // sharing of the two dependencies comes from their providers, not from this factory.
    return newInstance(commonApiServiceProvider.get(), safeCallerProvider.get());
  }

  public static CommonRepositoryImpl_Factory create(
      Provider<CommonApiService> commonApiServiceProvider,
      Provider<SafeCaller> safeCallerProvider) {
    return new CommonRepositoryImpl_Factory(commonApiServiceProvider, safeCallerProvider);
  }

  public static CommonRepositoryImpl newInstance(CommonApiService commonApiService,
      SafeCaller safeCaller) {
    return new CommonRepositoryImpl(commonApiService, safeCaller);
  }
}
