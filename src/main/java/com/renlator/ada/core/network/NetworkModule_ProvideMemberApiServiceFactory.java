/*
 * Supplies MemberApiService by passing Retrofit to NetworkModule.INSTANCE.provideMemberApiService.
 * get reads Retrofit from the stored provider on every call, and provideMemberApiService can be
 * used directly with an existing Retrofit.
 */
package com.renlator.ada.core.network;

import com.renlator.ada.data.remote.MemberApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideMemberApiServiceFactory implements Factory<MemberApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideMemberApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MemberApiService get() {
    return provideMemberApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideMemberApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideMemberApiServiceFactory(retrofitProvider);
  }

  /**
   * Wrapping the module call in checkNotNullFromProvides turns a null return into an immediate
   * NullPointerException at this point.
   */
  public static MemberApiService provideMemberApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideMemberApiService(retrofit));
  }
}
