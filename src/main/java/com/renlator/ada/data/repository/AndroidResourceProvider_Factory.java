/*
 * Creates AndroidResourceProvider objects for Dagger from a Context provider; get() resolves the
 * Context and forwards it to newInstance, which calls the constructor.
 */
package com.renlator.ada.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidResourceProvider_Factory implements Factory<AndroidResourceProvider> {
  private final Provider<Context> contextProvider;

  public AndroidResourceProvider_Factory(Provider<Context> contextProvider) {
    // The provider is stored without a null check, so a null provider only fails, with a
    // NullPointerException, when get() dereferences it.
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidResourceProvider get() {
    return newInstance(contextProvider.get());
  }

  public static AndroidResourceProvider_Factory create(Provider<Context> contextProvider) {
    return new AndroidResourceProvider_Factory(contextProvider);
  }

  public static AndroidResourceProvider newInstance(Context context) {
    return new AndroidResourceProvider(context);
  }
}
