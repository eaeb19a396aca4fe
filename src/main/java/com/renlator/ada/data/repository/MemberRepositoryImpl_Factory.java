/*
 * Provides MemberRepositoryImpl to Dagger from a MemberApiService and a SafeCaller, resolving both
 * providers only when get() is called.
 */
package com.renlator.ada.data.repository;

import com.renlator.ada.core.network.SafeCaller;
import com.renlator.ada.data.remote.MemberApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberRepositoryImpl_Factory implements Factory<MemberRepositoryImpl> {
  private final Provider<MemberApiService> apiProvider;

  private final Provider<SafeCaller> safeCallerProvider;

  public MemberRepositoryImpl_Factory(Provider<MemberApiService> apiProvider,
      Provider<SafeCaller> safeCallerProvider) {
    this.apiProvider = apiProvider;
    this.safeCallerProvider = safeCallerProvider;
  }

  @Override
  public MemberRepositoryImpl get() {
    // newInstance takes the API first and the SafeCaller second, as the constructor does; every
    // call builds a separate repository, while whether its two dependencies are shared is decided
    // by their providers.
    return newInstance(apiProvider.get(), safeCallerProvider.get());
  }

  public static MemberRepositoryImpl_Factory create(Provider<MemberApiService> apiProvider,
      Provider<SafeCaller> safeCallerProvider) {
    return new MemberRepositoryImpl_Factory(apiProvider, safeCallerProvider);
  }

  public static MemberRepositoryImpl newInstance(MemberApiService api, SafeCaller safeCaller) {
    return new MemberRepositoryImpl(api, safeCaller);
  }
}
