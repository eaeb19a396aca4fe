/*
 * Dagger factory that builds GetCollectionListUseCase instances from a ChatRepository Provider and
 * a ResourceProvider Provider.
 */
package com.renlator.ada.domain.usecase;

import com.renlator.ada.domain.repository.ChatRepository;
import com.renlator.ada.domain.repository.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCollectionListUseCase_Factory implements Factory<GetCollectionListUseCase> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public GetCollectionListUseCase_Factory(Provider<ChatRepository> chatRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Reads the chat repository provider and then the resource provider on every call, passing both
   * results to a new use case.
   */
  @Override
  public GetCollectionListUseCase get() {
    return newInstance(chatRepositoryProvider.get(), resourceProvider.get());
  }

  public static GetCollectionListUseCase_Factory create(
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new GetCollectionListUseCase_Factory(chatRepositoryProvider, resourceProvider);
  }

  /**
   * Builds the use case from ready instances, with the chat repository first and the resource
   * provider second, matching the use case constructor.
   */
  public static GetCollectionListUseCase newInstance(ChatRepository chatRepository,
      ResourceProvider resourceProvider) {
    return new GetCollectionListUseCase(chatRepository, resourceProvider);
  }
}
