/*
 * Builds AccountSecurityViewModel instances from three providers. The router and storage manager
 * go to the constructor, and a GlobalToastManager is set afterwards through
 * BaseMviViewModel_MembersInjector. get resolves each provider once per call and returns a new
 * view model, while newInstance only runs the constructor.
 */
package com.renlator.ada.ui.home.account;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.navigation.IRouterService;
import com.renlator.ada.core.storage.StorageManager;
import com.renlator.ada.core.util.GlobalToastManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSecurityViewModel_Factory implements Factory<AccountSecurityViewModel> {
  private final Provider<IRouterService> iRouterServiceProvider;

  private final Provider<StorageManager> storageManagerProvider;

  /**
   * Not a constructor argument; only get uses it, after construction.
   */
  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public AccountSecurityViewModel_Factory(Provider<IRouterService> iRouterServiceProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.iRouterServiceProvider = iRouterServiceProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  @Override
  public AccountSecurityViewModel get() {
    // Providers are resolved left to right, and each call builds a new view model.
    AccountSecurityViewModel instance = newInstance(iRouterServiceProvider.get(), storageManagerProvider.get());
    // Set only after the constructor returns, so the constructor body cannot rely on the toast
    // manager.
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
    return instance;
  }

  public static AccountSecurityViewModel_Factory create(
      Provider<IRouterService> iRouterServiceProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new AccountSecurityViewModel_Factory(iRouterServiceProvider, storageManagerProvider, globalToastManagerProvider);
  }

  /**
   * Runs only the constructor, so a direct caller must set the toast manager itself, as get does.
   */
  public static AccountSecurityViewModel newInstance(IRouterService iRouterService,
      StorageManager storageManager) {
    return new AccountSecurityViewModel(iRouterService, storageManager);
  }
}
