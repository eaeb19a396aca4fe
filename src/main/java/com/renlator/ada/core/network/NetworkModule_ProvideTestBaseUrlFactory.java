/*
 * Supplies the test base URL string from NetworkModule.INSTANCE.provideTestBaseUrl, throwing a
 * NullPointerException when the module returns null.
 */
package com.renlator.ada.core.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideTestBaseUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideTestBaseUrl();
  }

  public static NetworkModule_ProvideTestBaseUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideTestBaseUrl() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTestBaseUrl());
  }

  /**
   * Lazily created single instance returned by every create call; the factory has no fields, so
   * one instance serves all callers.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideTestBaseUrlFactory INSTANCE = new NetworkModule_ProvideTestBaseUrlFactory();
  }
}
