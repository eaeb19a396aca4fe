/*
 * Produces the OkHttpClient by handing a TokenInterceptor, taken from the stored provider on every
 * get, to NetworkModule.INSTANCE.provideOkHttpClient. The static method can also be called with an
 * interceptor already built.
 */
package com.renlator.ada.core.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      Provider<TokenInterceptor> tokenInterceptorProvider) {
    this.tokenInterceptorProvider = tokenInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(tokenInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<TokenInterceptor> tokenInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(tokenInterceptorProvider);
  }

  /**
   * This method only forwards the interceptor to the module and rejects a null client with a
   * NullPointerException; it does not touch the interceptor itself.
   */
  public static OkHttpClient provideOkHttpClient(TokenInterceptor tokenInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(tokenInterceptor));
  }
}
