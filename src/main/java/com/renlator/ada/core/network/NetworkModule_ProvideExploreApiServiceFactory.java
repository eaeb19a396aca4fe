/*
 * Obtains an ExploreApiService from NetworkModule.INSTANCE.provideExploreApiService. Each get
 * fetches Retrofit from the stored provider first, and the static provide method serves callers
 * that already hold a Retrofit.
 */
package com.renlator.ada.core.network;

import com.renlator.ada.data.remote.ExploreApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideExploreApiServiceFactory implements Factory<ExploreApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideExploreApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExploreApiService get() {
    return provideExploreApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideExploreApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideExploreApiServiceFactory(retrofitProvider);
  }

  /**
   * A null result from the module is rejected here with a NullPointerException rather than passed
   * on to whoever requested the service.
   */
  public static ExploreApiService provideExploreApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideExploreApiService(retrofit));
  }
}
