/*
 * Provides ChatRepositoryImpl to Dagger by combining a ChatApiService and a SafeCaller, both taken
 * from providers when get() runs rather than when the factory is built.
 */
package com.renlator.ada.data.repository;

import com.renlator.ada.core.network.SafeCaller;
import com.renlator.ada.data.remote.ChatApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatRepositoryImpl_Factory implements Factory<ChatRepositoryImpl> {
  private final Provider<ChatApiService> apiProvider;

  private final Provider<SafeCaller> safeCallerProvider;

  public ChatRepositoryImpl_Factory(Provider<ChatApiService> apiProvider,
      Provider<SafeCaller> safeCallerProvider) {
    this.apiProvider = apiProvider;
    this.safeCallerProvider = safeCallerProvider;
  }

  @Override
  public ChatRepositoryImpl get() {
    // newInstance receives the API first and the SafeCaller second, matching the
    // ChatRepositoryImpl constructor; a fresh repository is built on every call.
    return newInstance(apiProvider.get(), safeCallerProvider.get());
  }

  public static ChatRepositoryImpl_Factory create(Provider<ChatApiService> apiProvider,
      Provider<SafeCaller> safeCallerProvider) {
    return new ChatRepositoryImpl_Factory(apiProvider, safeCallerProvider);
  }

  public static ChatRepositoryImpl newInstance(ChatApiService api, SafeCaller safeCaller) {
    return new ChatRepositoryImpl(api, safeCaller);
  }
}
