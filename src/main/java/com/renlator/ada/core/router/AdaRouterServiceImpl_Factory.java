/*
 * Builds AdaRouterServiceImpl objects from five providers: a Context, a StorageManager, an
 * InitializationManager, a ResourceProvider and a GlobalToastManager. The constructor stores the
 * providers in final fields, and get pulls one value from each in that fixed order and passes them
 * to newInstance, which calls the service constructor directly. create is the static way to wrap
 * five providers in a new factory, while newInstance can be called with values that are already
 * resolved so that no providers are involved. The five provider fields are the only state the
 * factory holds.
 */
package com.renlator.ada.core.router;

import android.content.Context;

import com.renlator.ada.core.di.InitializationManager;
import com.renlator.ada.core.storage.StorageManager;
import com.renlator.ada.core.util.GlobalToastManager;
import com.renlator.ada.domain.repository.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdaRouterServiceImpl_Factory implements Factory<AdaRouterServiceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<GlobalToastManager> toastManagerProvider;

  public AdaRouterServiceImpl_Factory(Provider<Context> contextProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<ResourceProvider> resourceProvider, Provider<GlobalToastManager> toastManagerProvider) {
    this.contextProvider = contextProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.resourceProvider = resourceProvider;
    this.toastManagerProvider = toastManagerProvider;
  }

  @Override
  public AdaRouterServiceImpl get() {
    // Each call asks every provider again, so whether the same dependency instance is reused
    // depends on each provider's own scoping, not on this factory.
    return newInstance(contextProvider.get(), storageManagerProvider.get(), initializationManagerProvider.get(), resourceProvider.get(), toastManagerProvider.get());
  }

  public static AdaRouterServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<GlobalToastManager> toastManagerProvider) {
    return new AdaRouterServiceImpl_Factory(contextProvider, storageManagerProvider, initializationManagerProvider, resourceProvider, toastManagerProvider);
  }

  /**
   * Values are forwarded by position, so the argument order here must match the
   * AdaRouterServiceImpl constructor exactly.
   */
  public static AdaRouterServiceImpl newInstance(Context context, StorageManager storageManager,
      InitializationManager initializationManager, ResourceProvider resourceProvider,
      GlobalToastManager toastManager) {
    return new AdaRouterServiceImpl(context, storageManager, initializationManager, resourceProvider, toastManager);
  }
}
