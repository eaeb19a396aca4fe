/*
 * Produces PayRepositoryImpl for Dagger by resolving a PayApiService and a SafeCaller from their
 * providers and handing both to newInstance.
 */
package com.renlator.ada.data.repository;

import com.renlator.ada.core.network.SafeCaller;
import com.renlator.ada.data.remote.PayApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayRepositoryImpl_Factory implements Factory<PayRepositoryImpl> {
  private final Provider<PayApiService> apiProvider;

  private final Provider<SafeCaller> safeCallerProvider;

  public PayRepositoryImpl_Factory(Provider<PayApiService> apiProvider,
      Provider<SafeCaller> safeCallerProvider) {
    this.apiProvider = apiProvider;
    this.safeCallerProvider = safeCallerProvider;
  }

  @Override
  public PayRepositoryImpl get() {
    return newInstance(apiProvider.get(), safeCallerProvider.get());
  }

  public static PayRepositoryImpl_Factory create(Provider<PayApiService> apiProvider,
      Provider<SafeCaller> safeCallerProvider) {
    return new PayRepositoryImpl_Factory(apiProvider, safeCallerProvider);
  }

  /**
   * Calls the constructor directly with no checks, so tests or manual wiring can build the
   * repository from ready-made objects without going through providers.
   */
  public static PayRepositoryImpl newInstance(PayApiService api, SafeCaller safeCaller) {
    return new PayRepositoryImpl(api, safeCaller);
  }
}
