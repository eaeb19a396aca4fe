/*
 * Builds BaseUrlProvider objects from two String providers, resolving both on each get and passing
 * them to the BaseUrlProvider constructor, test URL first.
 */
package com.renlator.ada.core.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseUrlProvider_Factory implements Factory<BaseUrlProvider> {
  private final Provider<String> testUrlProvider;

  private final Provider<String> prodUrlProvider;

  public BaseUrlProvider_Factory(Provider<String> testUrlProvider,
      Provider<String> prodUrlProvider) {
    this.testUrlProvider = testUrlProvider;
    this.prodUrlProvider = prodUrlProvider;
  }

  @Override
  public BaseUrlProvider get() {
    return newInstance(testUrlProvider.get(), prodUrlProvider.get());
  }

  /**
   * Both parameters have the same type, so swapping the test and production providers here still
   * compiles and silently exchanges the two URLs.
   */
  public static BaseUrlProvider_Factory create(Provider<String> testUrlProvider,
      Provider<String> prodUrlProvider) {
    return new BaseUrlProvider_Factory(testUrlProvider, prodUrlProvider);
  }

  public static BaseUrlProvider newInstance(String testUrl, String prodUrl) {
    return new BaseUrlProvider(testUrl, prodUrl);
  }
}
