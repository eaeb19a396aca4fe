/*
 * Supplies the production base URL string from NetworkModule.INSTANCE.provideProdBaseUrl, throwing
 * a NullPointerException when the module returns null.
 */
package com.renlator.ada.core.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideProdBaseUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideProdBaseUrl();
  }

  public static NetworkModule_ProvideProdBaseUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideProdBaseUrl() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideProdBaseUrl());
  }

  /**
   * Lazily created single instance returned by every create call; the factory has no fields, so
   * one instance serves all callers.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideProdBaseUrlFactory INSTANCE = new NetworkModule_ProvideProdBaseUrlFactory();
  }
}
