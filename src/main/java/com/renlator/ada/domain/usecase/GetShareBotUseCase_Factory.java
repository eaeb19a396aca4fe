/*
 * Creates GetShareBotUseCase objects for Dagger by pairing a CommonRepository with a
 * StorageManager. Both providers are kept at construction and resolved, repository first, on each
 * get() call before newInstance builds the use case.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.core.storage.StorageManager;
import com.renlator.ada.domain.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShareBotUseCase_Factory implements Factory<GetShareBotUseCase> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  /**
   * StorageManager comes from the core storage package rather than from the domain repositories,
   * but it is injected the same way, through a provider.
   */
  private final Provider<StorageManager> storageManagerProvider;

  public GetShareBotUseCase_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<StorageManager> storageManagerProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public GetShareBotUseCase get() {
    // A fresh use case is built on every call.
    return newInstance(commonRepositoryProvider.get(), storageManagerProvider.get());
  }

  public static GetShareBotUseCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<StorageManager> storageManagerProvider) {
    return new GetShareBotUseCase_Factory(commonRepositoryProvider, storageManagerProvider);
  }

  public static GetShareBotUseCase newInstance(CommonRepository commonRepository,
      StorageManager storageManager) {
    return new GetShareBotUseCase(commonRepository, storageManager);
  }
}
