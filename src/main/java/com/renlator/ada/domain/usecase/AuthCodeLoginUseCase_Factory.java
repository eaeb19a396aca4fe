/*
 * Dagger factory that builds an AuthCodeLoginUseCase from an auth repository and a storage
 * manager, each fetched from its own Provider.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.core.storage.StorageManager;
import com.renlator.ada.domain.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthCodeLoginUseCase_Factory implements Factory<AuthCodeLoginUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<StorageManager> storageManagerProvider;

  public AuthCodeLoginUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<StorageManager> storageManagerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  /**
   * Asks both providers on every call and constructs a new use case each time; whether the
   * dependencies are shared depends on how the providers are scoped.
   */
  @Override
  public AuthCodeLoginUseCase get() {
    return newInstance(authRepositoryProvider.get(), storageManagerProvider.get());
  }

  public static AuthCodeLoginUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<StorageManager> storageManagerProvider) {
    return new AuthCodeLoginUseCase_Factory(authRepositoryProvider, storageManagerProvider);
  }

  /**
   * Builds the use case directly from ready instances, with no providers involved.
   */
  public static AuthCodeLoginUseCase newInstance(AuthRepository authRepository,
      StorageManager storageManager) {
    return new AuthCodeLoginUseCase(authRepository, storageManager);
  }
}
