/*
 * Creates CountryRepositoryImpl for Dagger, needing only a Context, which is read from the stored
 * provider each time get() runs.
 */
package com.renlator.ada.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryRepositoryImpl_Factory implements Factory<CountryRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public CountryRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CountryRepositoryImpl get() {
    // Each call constructs a separate CountryRepositoryImpl through newInstance around the Context
    // just resolved.
    return newInstance(contextProvider.get());
  }

  public static CountryRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new CountryRepositoryImpl_Factory(contextProvider);
  }

  public static CountryRepositoryImpl newInstance(Context context) {
    return new CountryRepositoryImpl(context);
  }
}
