/*
 * Builds AppLockViewModel instances for Dagger. get takes one value from each of four providers,
 * passes them to the constructor through newInstance, and then sets the GlobalToastManager field
 * through BaseViewModel_MembersInjector. The toast manager arrives twice, once through
 * toastManagerProvider for the constructor and once through globalToastManagerProvider for the
 * field. Whether both return the same object depends on how GlobalToastManager is bound. create
 * only wraps the providers, and nothing is resolved until get runs.
 */
package com.renlator.ada.ui.home.lock;

import com.renlator.ada.core.base.mvvm.BaseViewModel_MembersInjector;
import com.renlator.ada.core.navigation.IRouterService;
import com.renlator.ada.core.storage.StorageManager;
import com.renlator.ada.core.util.AppLockManager;
import com.renlator.ada.core.util.GlobalToastManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLockViewModel_Factory implements Factory<AppLockViewModel> {
  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<IRouterService> iRouterServiceProvider;

  private final Provider<AppLockManager> appLockManagerProvider;

  /**
   * Feeds the constructor argument only; globalToastManagerProvider separately feeds the field set
   * after construction.
   */
  private final Provider<GlobalToastManager> toastManagerProvider;

  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public AppLockViewModel_Factory(Provider<StorageManager> storageManagerProvider,
      Provider<IRouterService> iRouterServiceProvider,
      Provider<AppLockManager> appLockManagerProvider,
      Provider<GlobalToastManager> toastManagerProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.iRouterServiceProvider = iRouterServiceProvider;
    this.appLockManagerProvider = appLockManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  @Override
  public AppLockViewModel get() {
    // The constructor runs before the field injection below, so the injected toast manager field
    // is still unset inside the AppLockViewModel constructor.
    AppLockViewModel instance = newInstance(storageManagerProvider.get(), iRouterServiceProvider.get(), appLockManagerProvider.get(), toastManagerProvider.get());
    BaseViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
    return instance;
  }

  public static AppLockViewModel_Factory create(
      Provider<StorageManager> storageManagerProvider,
      Provider<IRouterService> iRouterServiceProvider,
      Provider<AppLockManager> appLockManagerProvider,
      Provider<GlobalToastManager> toastManagerProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new AppLockViewModel_Factory(storageManagerProvider, iRouterServiceProvider, appLockManagerProvider, toastManagerProvider, globalToastManagerProvider);
  }

  /**
   * Builds the view model without member injection, so a direct caller must set the toast manager
   * field itself.
   */
  public static AppLockViewModel newInstance(StorageManager storageManager,
      IRouterService iRouterService, AppLockManager appLockManager,
      GlobalToastManager toastManager) {
    return new AppLockViewModel(storageManager, iRouterService, appLockManager, toastManager);
  }
}
