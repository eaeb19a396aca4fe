/*
 * Builds UpdateUserInfoUseCase objects for Dagger from an AuthRepository provider and a
 * StorageManager provider. The providers are stored when the factory is created and read only
 * inside get. get passes one value from each to newInstance and so to the constructor, with the
 * repository first.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.core.storage.StorageManager;
import com.renlator.ada.domain.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserInfoUseCase_Factory implements Factory<UpdateUserInfoUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<StorageManager> storageManagerProvider;

  public UpdateUserInfoUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<StorageManager> storageManagerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public UpdateUserInfoUseCase get() {
    // Both providers are asked on every call, so each get returns a new UpdateUserInfoUseCase.
    return newInstance(authRepositoryProvider.get(), storageManagerProvider.get());
  }

  public static UpdateUserInfoUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<StorageManager> storageManagerProvider) {
    return new UpdateUserInfoUseCase_Factory(authRepositoryProvider, storageManagerProvider);
  }

  public static UpdateUserInfoUseCase newInstance(AuthRepository authRepository,
      StorageManager storageManager) {
    return new UpdateUserInfoUseCase(authRepository, storageManager);
  }
}
