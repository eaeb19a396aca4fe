/*
 * Assembles AuthRepositoryImpl for Dagger from a StorageManager, a LoginApiService and a
 * SafeCaller. The constructor and create() only keep the providers, which are first read in get().
 * get() fetches one object from each provider and passes them to newInstance in the constructor's
 * parameter order.
 */
package com.renlator.ada.data.repository;

import com.renlator.ada.core.network.SafeCaller;
import com.renlator.ada.core.storage.StorageManager;
import com.renlator.ada.data.remote.LoginApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<LoginApiService> apiProvider;

  private final Provider<SafeCaller> safeCallerProvider;

  public AuthRepositoryImpl_Factory(Provider<StorageManager> storageManagerProvider,
      Provider<LoginApiService> apiProvider, Provider<SafeCaller> safeCallerProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.apiProvider = apiProvider;
    this.safeCallerProvider = safeCallerProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    // Java evaluates the arguments left to right, so the StorageManager is resolved before the API
    // service and the SafeCaller; each call yields a new AuthRepositoryImpl.
    return newInstance(storageManagerProvider.get(), apiProvider.get(), safeCallerProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(
      Provider<StorageManager> storageManagerProvider, Provider<LoginApiService> apiProvider,
      Provider<SafeCaller> safeCallerProvider) {
    return new AuthRepositoryImpl_Factory(storageManagerProvider, apiProvider, safeCallerProvider);
  }

  public static AuthRepositoryImpl newInstance(StorageManager storageManager,
      LoginApiService api, SafeCaller safeCaller) {
    return new AuthRepositoryImpl(storageManager, api, safeCaller);
  }
}
