/*
 * Builds SafeCaller objects from a ResourceProvider, a StorageManager and a LoginManagerUtils
 * source. get resolves the first two on each call. The LoginManagerUtils provider is passed to
 * SafeCaller unresolved, so no LoginManagerUtils is obtained while the SafeCaller is built, and
 * SafeCaller decides when to call its get.
 */
package com.renlator.ada.core.network;

import com.renlator.ada.core.storage.StorageManager;
import com.renlator.ada.core.util.LoginManagerUtils;
import com.renlator.ada.domain.repository.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SafeCaller_Factory implements Factory<SafeCaller> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<LoginManagerUtils> logoutManagerProvider;

  public SafeCaller_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<LoginManagerUtils> logoutManagerProvider) {
    this.resourceProvider = resourceProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.logoutManagerProvider = logoutManagerProvider;
  }

  @Override
  public SafeCaller get() {
    // Passing logoutManagerProvider itself, not its value, matches the Provider parameter of the
    // SafeCaller constructor; switching to a plain value means changing newInstance and that
    // constructor as well.
    return newInstance(resourceProvider.get(), storageManagerProvider.get(), logoutManagerProvider);
  }

  public static SafeCaller_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<LoginManagerUtils> logoutManagerProvider) {
    return new SafeCaller_Factory(resourceProvider, storageManagerProvider, logoutManagerProvider);
  }

  public static SafeCaller newInstance(ResourceProvider resourceProvider,
      StorageManager storageManager, Provider<LoginManagerUtils> logoutManager) {
    return new SafeCaller(resourceProvider, storageManager, logoutManager);
  }
}
