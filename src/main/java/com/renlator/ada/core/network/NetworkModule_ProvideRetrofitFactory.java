/*
 * Dagger factory that combines a BaseUrlProvider and an OkHttpClient into the Retrofit that
 * NetworkModule.provideRetrofit builds. Both come from providers resolved only inside get, so
 * neither is created until a Retrofit is requested. The chat and login service factories take a
 * Provider<Retrofit>, which this factory can serve.
 */
package com.renlator.ada.core.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Builds the single Retrofit instance from the base URL and the client.
 */
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<BaseUrlProvider> baseUrlProviderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider<BaseUrlProvider> baseUrlProviderProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.baseUrlProviderProvider = baseUrlProviderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so the base URL provider is resolved before the
    // client.
    return provideRetrofit(baseUrlProviderProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(Provider<BaseUrlProvider> baseUrlProviderProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitFactory(baseUrlProviderProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(BaseUrlProvider baseUrlProvider, OkHttpClient okHttpClient) {
    // A null Retrofit from the module throws here, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(baseUrlProvider, okHttpClient));
  }
}
