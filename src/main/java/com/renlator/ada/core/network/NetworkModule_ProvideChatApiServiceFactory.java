/*
 * Dagger factory that turns a Retrofit into a ChatApiService by calling
 * NetworkModule.provideChatApiService. The Retrofit is taken from the provider only inside get,
 * not at construction, so creating this factory does not build the network stack.
 */
package com.renlator.ada.core.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.renlator.ada.data.remote.ChatApiService;
import retrofit2.Retrofit;

/**
 * Creates the ChatApiService from the shared Retrofit instance.
 */
public final class NetworkModule_ProvideChatApiServiceFactory implements Factory<ChatApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideChatApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatApiService get() {
    // Each get asks the provider again; whether the same Retrofit comes back depends on how that
    // provider is scoped.
    return provideChatApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideChatApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideChatApiServiceFactory(retrofitProvider);
  }

  public static ChatApiService provideChatApiService(Retrofit retrofit) {
    // A null service from the module throws rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideChatApiService(retrofit));
  }
}
