/*
 * Turns a Retrofit instance into a CommonApiService by delegating to
 * NetworkModule.INSTANCE.provideCommonApiService. get resolves Retrofit from the stored provider
 * on each call, while the static provide method accepts a Retrofit already in hand.
 */
package com.renlator.ada.core.network;

import com.renlator.ada.data.remote.CommonApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideCommonApiServiceFactory implements Factory<CommonApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCommonApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonApiService get() {
    return provideCommonApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideCommonApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCommonApiServiceFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so callers
   * of this method never receive a null service.
   */
  public static CommonApiService provideCommonApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCommonApiService(retrofit));
  }
}
