/*
 * Builds AppLockManager objects from a Context, a GlobalToastManager and a ResourceProvider
 * supplied through providers. get resolves the three providers in order and forwards them to
 * newInstance, and create wraps the providers in a new factory. newInstance also accepts values
 * that are already resolved.
 */
package com.renlator.ada.core.util;

import android.content.Context;

import com.renlator.ada.domain.repository.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLockManager_Factory implements Factory<AppLockManager> {
  private final Provider<Context> contextProvider;

  private final Provider<GlobalToastManager> toastManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public AppLockManager_Factory(Provider<Context> contextProvider,
      Provider<GlobalToastManager> toastManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.contextProvider = contextProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AppLockManager get() {
    return newInstance(contextProvider.get(), toastManagerProvider.get(), resourceProvider.get());
  }

  public static AppLockManager_Factory create(Provider<Context> contextProvider,
      Provider<GlobalToastManager> toastManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new AppLockManager_Factory(contextProvider, toastManagerProvider, resourceProvider);
  }

  /**
   * The order differs from the downloader factory's: the toast manager comes second and resources
   * third, so arguments must follow this signature rather than a pattern shared across factories.
   */
  public static AppLockManager newInstance(Context context, GlobalToastManager toastManager,
      ResourceProvider resourceProvider) {
    return new AppLockManager(context, toastManager, resourceProvider);
  }
}
