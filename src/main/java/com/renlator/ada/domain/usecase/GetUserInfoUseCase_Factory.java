/*
 * Creates GetUserInfoUseCase objects for Dagger by combining an AuthRepository with a
 * StorageManager. Both providers are stored at construction and resolved on each get() call,
 * repository first, before newInstance builds the use case.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.core.storage.StorageManager;
import com.renlator.ada.domain.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserInfoUseCase_Factory implements Factory<GetUserInfoUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Resolved only in get(), after the AuthRepository provider.
   */
  private final Provider<StorageManager> storageManagerProvider;

  public GetUserInfoUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<StorageManager> storageManagerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public GetUserInfoUseCase get() {
    // No use case is cached here; every call constructs a new one from whatever the two providers
    // currently return.
    return newInstance(authRepositoryProvider.get(), storageManagerProvider.get());
  }

  public static GetUserInfoUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<StorageManager> storageManagerProvider) {
    return new GetUserInfoUseCase_Factory(authRepositoryProvider, storageManagerProvider);
  }

  public static GetUserInfoUseCase newInstance(AuthRepository authRepository,
      StorageManager storageManager) {
    return new GetUserInfoUseCase(authRepository, storageManager);
  }
}
