/*
 * Creates a new TokenInterceptor on each get call, giving it a StorageManager fetched from the
 * stored provider at that moment.
 */
package com.renlator.ada.core.network;

import com.renlator.ada.core.storage.StorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenInterceptor_Factory implements Factory<TokenInterceptor> {
  private final Provider<StorageManager> storageManagerProvider;

  public TokenInterceptor_Factory(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public TokenInterceptor get() {
    return newInstance(storageManagerProvider.get());
  }

  public static TokenInterceptor_Factory create(Provider<StorageManager> storageManagerProvider) {
    return new TokenInterceptor_Factory(storageManagerProvider);
  }

  /**
   * Direct construction path for callers that already hold a StorageManager; it skips the provider
   * entirely.
   */
  public static TokenInterceptor newInstance(StorageManager storageManager) {
    return new TokenInterceptor(storageManager);
  }
}
