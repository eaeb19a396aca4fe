/*
 * Creates LogoutUseCase objects for Dagger from three dependencies: an AuthRepository, a
 * StorageManager and an ObjectCacheManager. The constructor stores a provider for each, and each
 * get() resolves all three in that order before newInstance builds the use case.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.core.storage.StorageManager;
import com.renlator.ada.data.ObjectCacheManager;
import com.renlator.ada.domain.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<StorageManager> storageManagerProvider;

  /**
   * ObjectCacheManager comes from the data package, unlike the other two dependencies, yet it is
   * injected through a provider in the same way.
   */
  private final Provider<ObjectCacheManager> objectCacheManagerProvider;

  public LogoutUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<ObjectCacheManager> objectCacheManagerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.objectCacheManagerProvider = objectCacheManagerProvider;
  }

  @Override
  public LogoutUseCase get() {
    // Every call resolves all three providers, so an exception from any of them aborts
    // construction and no use case is returned.
    return newInstance(authRepositoryProvider.get(), storageManagerProvider.get(), objectCacheManagerProvider.get());
  }

  public static LogoutUseCase_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<ObjectCacheManager> objectCacheManagerProvider) {
    return new LogoutUseCase_Factory(authRepositoryProvider, storageManagerProvider, objectCacheManagerProvider);
  }

  public static LogoutUseCase newInstance(AuthRepository authRepository,
      StorageManager storageManager, ObjectCacheManager objectCacheManager) {
    return new LogoutUseCase(authRepository, storageManager, objectCacheManager);
  }
}
