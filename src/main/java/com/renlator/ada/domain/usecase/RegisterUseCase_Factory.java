/*
 * Creates RegisterUseCase objects for Dagger by combining an AuthRepository and a StorageManager,
 * each taken from its own provider when get runs. create is the static entry point that wraps the
 * two providers. newInstance performs the actual construction and can be called directly with
 * dependencies already in hand.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.core.storage.StorageManager;
import com.renlator.ada.domain.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterUseCase_Factory implements Factory<RegisterUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<StorageManager> storageManagerProvider;

  public RegisterUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<StorageManager> storageManagerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public RegisterUseCase get() {
    // A new RegisterUseCase is made on every call, and the repository is fetched before the
    // storage manager.
    return newInstance(authRepositoryProvider.get(), storageManagerProvider.get());
  }

  public static RegisterUseCase_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<StorageManager> storageManagerProvider) {
    return new RegisterUseCase_Factory(authRepositoryProvider, storageManagerProvider);
  }

  public static RegisterUseCase newInstance(AuthRepository authRepository,
      StorageManager storageManager) {
    return new RegisterUseCase(authRepository, storageManager);
  }
}
