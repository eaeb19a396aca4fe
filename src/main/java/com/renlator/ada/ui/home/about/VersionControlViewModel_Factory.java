/*
 * Builds VersionControlViewModel instances from four providers. Three supply constructor
 * arguments, and the fourth supplies a GlobalToastManager that is set after construction through
 * BaseMviViewModel_MembersInjector. create wraps the providers in a factory. get resolves every
 * provider once per call and returns a new view model. newInstance only runs the constructor.
 */
package com.renlator.ada.ui.home.about;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.navigation.IRouterService;
import com.renlator.ada.core.storage.StorageManager;
import com.renlator.ada.core.util.AppVersionManager;
import com.renlator.ada.core.util.GlobalToastManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionControlViewModel_Factory implements Factory<VersionControlViewModel> {
  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<IRouterService> iRouterServiceProvider;

  private final Provider<AppVersionManager> versionManagerProvider;

  /**
   * Not passed to the constructor; only get uses it, for the injection step after construction.
   */
  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public VersionControlViewModel_Factory(Provider<StorageManager> storageManagerProvider,
      Provider<IRouterService> iRouterServiceProvider,
      Provider<AppVersionManager> versionManagerProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.iRouterServiceProvider = iRouterServiceProvider;
    this.versionManagerProvider = versionManagerProvider;
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  @Override
  public VersionControlViewModel get() {
    // Providers are resolved in argument order, and each call yields a new view model, since this
    // class caches nothing.
    VersionControlViewModel instance = newInstance(storageManagerProvider.get(), iRouterServiceProvider.get(), versionManagerProvider.get());
    // The toast manager is set only after the constructor returns, so the constructor body cannot
    // rely on it.
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
    return instance;
  }

  public static VersionControlViewModel_Factory create(
      Provider<StorageManager> storageManagerProvider,
      Provider<IRouterService> iRouterServiceProvider,
      Provider<AppVersionManager> versionManagerProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new VersionControlViewModel_Factory(storageManagerProvider, iRouterServiceProvider, versionManagerProvider, globalToastManagerProvider);
  }

  /**
   * Runs only the constructor, so a caller using this directly must set the toast manager itself,
   * as get does.
   */
  public static VersionControlViewModel newInstance(StorageManager storageManager,
      IRouterService iRouterService, AppVersionManager versionManager) {
    return new VersionControlViewModel(storageManager, iRouterService, versionManager);
  }
}
