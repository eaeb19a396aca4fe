/*
 * Builds RegisterConfigUseCase instances for Dagger from three providers: AuthRepository,
 * ResourceProvider and StorageManager. The constructor and create only store the providers, so no
 * dependency is fetched until get. get pulls one value from each provider and passes them to
 * newInstance in the same order as the constructor's parameters.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.core.storage.StorageManager;
import com.renlator.ada.domain.repository.AuthRepository;
import com.renlator.ada.domain.repository.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterConfigUseCase_Factory implements Factory<RegisterConfigUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Despite its name, this holds a Provider of ResourceProvider; call get on it to obtain the
   * ResourceProvider itself.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<StorageManager> storageManagerProvider;

  public RegisterConfigUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<StorageManager> storageManagerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public RegisterConfigUseCase get() {
    // Each call asks all three providers again, so every get yields a new RegisterConfigUseCase.
    return newInstance(authRepositoryProvider.get(), resourceProvider.get(), storageManagerProvider.get());
  }

  public static RegisterConfigUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider, Provider<ResourceProvider> resourceProvider,
      Provider<StorageManager> storageManagerProvider) {
    return new RegisterConfigUseCase_Factory(authRepositoryProvider, resourceProvider, storageManagerProvider);
  }

  public static RegisterConfigUseCase newInstance(AuthRepository authRepository,
      ResourceProvider resourceProvider, StorageManager storageManager) {
    return new RegisterConfigUseCase(authRepository, resourceProvider, storageManager);
  }
}
