/*
 * Dagger factory that builds a GetAdaInfoUseCase from a ChatRepository and a StorageManager, each
 * taken from its own Provider.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.core.storage.StorageManager;
import com.renlator.ada.domain.repository.ChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAdaInfoUseCase_Factory implements Factory<GetAdaInfoUseCase> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<StorageManager> storageManagerProvider;

  public GetAdaInfoUseCase_Factory(Provider<ChatRepository> chatRepositoryProvider,
      Provider<StorageManager> storageManagerProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  /**
   * The chat repository is resolved first and the storage manager second, and every call yields a
   * new use case.
   */
  @Override
  public GetAdaInfoUseCase get() {
    return newInstance(chatRepositoryProvider.get(), storageManagerProvider.get());
  }

  public static GetAdaInfoUseCase_Factory create(Provider<ChatRepository> chatRepositoryProvider,
      Provider<StorageManager> storageManagerProvider) {
    return new GetAdaInfoUseCase_Factory(chatRepositoryProvider, storageManagerProvider);
  }

  /**
   * Builds the use case directly when both dependencies are already at hand; the argument order
   * follows the use case constructor.
   */
  public static GetAdaInfoUseCase newInstance(ChatRepository chatRepository,
      StorageManager storageManager) {
    return new GetAdaInfoUseCase(chatRepository, storageManager);
  }
}
