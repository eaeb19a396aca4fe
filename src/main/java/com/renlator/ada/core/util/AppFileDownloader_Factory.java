/*
 * Builds AppFileDownloader objects from an OkHttpClient, a Context and a ResourceProvider. get
 * fetches one value from each provider and hands them to newInstance, which calls the downloader
 * constructor, and create wraps three providers in a new factory.
 */
package com.renlator.ada.core.util;

import android.content.Context;

import com.renlator.ada.domain.repository.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppFileDownloader_Factory implements Factory<AppFileDownloader> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public AppFileDownloader_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Context> contextProvider, Provider<ResourceProvider> resourceProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.contextProvider = contextProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AppFileDownloader get() {
    // The providers are queried on every get, so each call makes a new AppFileDownloader even when
    // the client provider returns a shared OkHttpClient.
    return newInstance(okHttpClientProvider.get(), contextProvider.get(), resourceProvider.get());
  }

  public static AppFileDownloader_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Context> contextProvider, Provider<ResourceProvider> resourceProvider) {
    return new AppFileDownloader_Factory(okHttpClientProvider, contextProvider, resourceProvider);
  }

  public static AppFileDownloader newInstance(OkHttpClient okHttpClient, Context context,
      ResourceProvider resourceProvider) {
    return new AppFileDownloader(okHttpClient, context, resourceProvider);
  }
}
