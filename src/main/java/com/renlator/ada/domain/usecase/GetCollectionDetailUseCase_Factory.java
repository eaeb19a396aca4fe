/*
 * Dagger factory that produces GetCollectionDetailUseCase instances, taking their ChatRepository
 * from the stored Provider.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.domain.repository.ChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCollectionDetailUseCase_Factory implements Factory<GetCollectionDetailUseCase> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  public GetCollectionDetailUseCase_Factory(Provider<ChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  /**
   * Defers the repository lookup until the use case is requested, and creates a new use case on
   * each call.
   */
  @Override
  public GetCollectionDetailUseCase get() {
    return newInstance(chatRepositoryProvider.get());
  }

  public static GetCollectionDetailUseCase_Factory create(
      Provider<ChatRepository> chatRepositoryProvider) {
    return new GetCollectionDetailUseCase_Factory(chatRepositoryProvider);
  }

  public static GetCollectionDetailUseCase newInstance(ChatRepository chatRepository) {
    return new GetCollectionDetailUseCase(chatRepository);
  }
}
