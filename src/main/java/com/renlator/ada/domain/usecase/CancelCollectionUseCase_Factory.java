/*
 * Dagger factory that produces CancelCollectionUseCase instances around a ChatRepository taken
 * from a Provider.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.domain.repository.ChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelCollectionUseCase_Factory implements Factory<CancelCollectionUseCase> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  public CancelCollectionUseCase_Factory(Provider<ChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  /**
   * Each call asks the provider for a repository and constructs a separate use case, so callers do
   * not share one instance through this factory.
   */
  @Override
  public CancelCollectionUseCase get() {
    return newInstance(chatRepositoryProvider.get());
  }

  public static CancelCollectionUseCase_Factory create(
      Provider<ChatRepository> chatRepositoryProvider) {
    return new CancelCollectionUseCase_Factory(chatRepositoryProvider);
  }

  public static CancelCollectionUseCase newInstance(ChatRepository chatRepository) {
    return new CancelCollectionUseCase(chatRepository);
  }
}
