/*
 * Builds InitializationManager objects from seven dependencies, each held as a Provider. The
 * constructor and create only store the providers, and nothing is resolved until get runs. get
 * calls every provider once, in constructor order, and passes the results to newInstance, which
 * calls the InitializationManager constructor. newInstance can also be called directly with ready
 * values, bypassing the providers.
 */
package com.renlator.ada.core.di;

import android.content.Context;

import com.renlator.ada.core.storage.StorageManager;
import com.renlator.ada.core.util.AppLockManager;
import com.renlator.ada.core.util.GlobalToastManager;
import com.renlator.ada.core.util.LoginManagerUtils;
import com.renlator.ada.data.AppConfig;
import com.renlator.ada.domain.repository.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitializationManager_Factory implements Factory<InitializationManager> {
  /**
   * The seven provider fields match the InitializationManager constructor parameters one to one;
   * adding or reordering a parameter means changing these fields, both parameter lists and both
   * argument lists below.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<GlobalToastManager> toastManagerProvider;

  private final Provider<AppLockManager> appLockManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<LoginManagerUtils> loginManagerUtilsProvider;

  public InitializationManager_Factory(Provider<Context> contextProvider,
      Provider<ResourceProvider> resourceProvider, Provider<StorageManager> storageManagerProvider,
      Provider<GlobalToastManager> toastManagerProvider,
      Provider<AppLockManager> appLockManagerProvider, Provider<AppConfig> appConfigProvider,
      Provider<LoginManagerUtils> loginManagerUtilsProvider) {
    this.contextProvider = contextProvider;
    this.resourceProvider = resourceProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.appLockManagerProvider = appLockManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.loginManagerUtilsProvider = loginManagerUtilsProvider;
  }

  @Override
  public InitializationManager get() {
    // This factory keeps no instance, so every call builds a new InitializationManager; a provider
    // that throws stops the build before the constructor runs.
    return newInstance(contextProvider.get(), resourceProvider.get(), storageManagerProvider.get(), toastManagerProvider.get(), appLockManagerProvider.get(), appConfigProvider.get(), loginManagerUtilsProvider.get());
  }

  public static InitializationManager_Factory create(Provider<Context> contextProvider,
      Provider<ResourceProvider> resourceProvider, Provider<StorageManager> storageManagerProvider,
      Provider<GlobalToastManager> toastManagerProvider,
      Provider<AppLockManager> appLockManagerProvider, Provider<AppConfig> appConfigProvider,
      Provider<LoginManagerUtils> loginManagerUtilsProvider) {
    return new InitializationManager_Factory(contextProvider, resourceProvider, storageManagerProvider, toastManagerProvider, appLockManagerProvider, appConfigProvider, loginManagerUtilsProvider);
  }

  /**
   * All seven parameter types differ, so passing the arguments in the wrong order fails to compile
   * instead of mixing up dependencies.
   */
  public static InitializationManager newInstance(Context context, ResourceProvider resourceProvider,
      StorageManager storageManager, GlobalToastManager toastManager,
      AppLockManager appLockManager, AppConfig appConfig, LoginManagerUtils loginManagerUtils) {
    return new InitializationManager(context, resourceProvider, storageManager, toastManager, appLockManager, appConfig, loginManagerUtils);
  }
}
