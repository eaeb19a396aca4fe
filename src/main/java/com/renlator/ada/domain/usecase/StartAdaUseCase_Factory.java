/*
 * Provides StartAdaUseCase objects to Dagger, each built around a ChatRepository taken from the
 * stored provider when get runs. newInstance holds the constructor call and can be used directly
 * with an existing repository.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.domain.repository.ChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartAdaUseCase_Factory implements Factory<StartAdaUseCase> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  public StartAdaUseCase_Factory(Provider<ChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public StartAdaUseCase get() {
    return newInstance(chatRepositoryProvider.get());
  }

  public static StartAdaUseCase_Factory create(
      Provider<ChatRepository> chatRepositoryProvider) {
    return new StartAdaUseCase_Factory(chatRepositoryProvider);
  }

  public static StartAdaUseCase newInstance(ChatRepository chatRepository) {
    return new StartAdaUseCase(chatRepository);
  }
}
