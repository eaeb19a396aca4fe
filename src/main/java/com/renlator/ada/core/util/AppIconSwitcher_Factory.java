/*
 * Builds AppIconSwitcher objects from a Context and a StorageManager held as providers. get
 * resolves both providers and passes them to newInstance, which calls the constructor, and create
 * is the static way to make a factory from the two providers.
 */
package com.renlator.ada.core.util;

import android.content.Context;

import com.renlator.ada.core.storage.StorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppIconSwitcher_Factory implements Factory<AppIconSwitcher> {
  private final Provider<Context> contextProvider;

  private final Provider<StorageManager> storageManagerProvider;

  public AppIconSwitcher_Factory(Provider<Context> contextProvider,
      Provider<StorageManager> storageManagerProvider) {
    this.contextProvider = contextProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public AppIconSwitcher get() {
    // Context is resolved before StorageManager, matching the constructor's parameter order.
    return newInstance(contextProvider.get(), storageManagerProvider.get());
  }

  public static AppIconSwitcher_Factory create(Provider<Context> contextProvider,
      Provider<StorageManager> storageManagerProvider) {
    return new AppIconSwitcher_Factory(contextProvider, storageManagerProvider);
  }

  public static AppIconSwitcher newInstance(Context context, StorageManager storageManager) {
    return new AppIconSwitcher(context, storageManager);
  }
}
