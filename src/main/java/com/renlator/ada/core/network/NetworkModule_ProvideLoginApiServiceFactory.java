/*
 * Dagger factory for LoginApiService. On each get it takes a Retrofit from its provider and hands
 * it to NetworkModule.provideLoginApiService. It uses the same provider pattern as the chat
 * service factory, so both services sit on whatever Retrofit that provider returns.
 */
package com.renlator.ada.core.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.renlator.ada.data.remote.LoginApiService;
import retrofit2.Retrofit;

/**
 * Creates the LoginApiService from the shared Retrofit instance.
 */
public final class NetworkModule_ProvideLoginApiServiceFactory implements Factory<LoginApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideLoginApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginApiService get() {
    // Nothing is cached here; each call asks the module for a fresh service.
    return provideLoginApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideLoginApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideLoginApiServiceFactory(retrofitProvider);
  }

  public static LoginApiService provideLoginApiService(Retrofit retrofit) {
    // A null result from the module is turned into an exception.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLoginApiService(retrofit));
  }
}
