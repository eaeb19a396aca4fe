/*
 * Creates the PayApiService through NetworkModule.INSTANCE.providePayApiService. get asks the
 * stored provider for Retrofit each time, and providePayApiService accepts a Retrofit the caller
 * already has.
 */
package com.renlator.ada.core.network;

import com.renlator.ada.data.remote.PayApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidePayApiServiceFactory implements Factory<PayApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePayApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PayApiService get() {
    return providePayApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvidePayApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePayApiServiceFactory(retrofitProvider);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws a NullPointerException here
   * instead of returning a null service.
   */
  public static PayApiService providePayApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePayApiService(retrofit));
  }
}
