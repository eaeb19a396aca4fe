/*
 * Builds AppVersionManager objects from seven providers, the most of any factory here: Context,
 * AppFileDownloader, BaseUrlProvider, CoroutineScope, CheckVersionUseCase, StorageManager and
 * ResourceProvider. The constructor keeps each provider in a final field, and get resolves all
 * seven in declaration order and hands them to newInstance, which calls the AppVersionManager
 * constructor directly. create builds a new factory from the same seven providers in the same
 * order.
 */
package com.renlator.ada.core.util;

import android.content.Context;

import com.renlator.ada.core.network.BaseUrlProvider;
import com.renlator.ada.core.storage.StorageManager;
import com.renlator.ada.domain.repository.ResourceProvider;
import com.renlator.ada.domain.usecase.CheckVersionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AppVersionManager_Factory implements Factory<AppVersionManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AppFileDownloader> downloaderProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  /**
   * The CoroutineScope is supplied from outside rather than created here, so its lifetime belongs
   * to whoever supplies externalScopeProvider.
   */
  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<CheckVersionUseCase> checkVersionUseCaseProvider;

  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public AppVersionManager_Factory(Provider<Context> contextProvider,
      Provider<AppFileDownloader> downloaderProvider, Provider<BaseUrlProvider> baseUrlProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<CheckVersionUseCase> checkVersionUseCaseProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.contextProvider = contextProvider;
    this.downloaderProvider = downloaderProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.checkVersionUseCaseProvider = checkVersionUseCaseProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AppVersionManager get() {
    // Every get resolves all seven providers, so each call produces a new AppVersionManager, and
    // also new dependencies unless the providers cache them.
    return newInstance(contextProvider.get(), downloaderProvider.get(), baseUrlProvider.get(), externalScopeProvider.get(), checkVersionUseCaseProvider.get(), storageManagerProvider.get(), resourceProvider.get());
  }

  public static AppVersionManager_Factory create(Provider<Context> contextProvider,
      Provider<AppFileDownloader> downloaderProvider, Provider<BaseUrlProvider> baseUrlProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<CheckVersionUseCase> checkVersionUseCaseProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new AppVersionManager_Factory(contextProvider, downloaderProvider, baseUrlProvider, externalScopeProvider, checkVersionUseCaseProvider, storageManagerProvider, resourceProvider);
  }

  public static AppVersionManager newInstance(Context context, AppFileDownloader downloader,
      BaseUrlProvider baseUrlProvider, CoroutineScope externalScope,
      CheckVersionUseCase checkVersionUseCase, StorageManager storageManager,
      ResourceProvider resourceProvider) {
    return new AppVersionManager(context, downloader, baseUrlProvider, externalScope, checkVersionUseCase, storageManager, resourceProvider);
  }
}
