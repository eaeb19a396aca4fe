/*
 * Builds VipCenterViewModel instances for Dagger. get() takes one value from each of the router,
 * credit statistic and storage providers and passes them to the constructor through newInstance.
 * It then sets the toast manager field through the MVI base view model's member injector. That
 * field step must follow construction because it needs the finished instance. create only wraps
 * the four providers, and newInstance builds a view model from values already in hand without the
 * field step.
 */
package com.renlator.ada.ui.vip;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.navigation.IRouterService;
import com.renlator.ada.core.storage.StorageManager;
import com.renlator.ada.core.util.GlobalToastManager;
import com.renlator.ada.domain.usecase.GetCreditStatisticUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VipCenterViewModel_Factory implements Factory<VipCenterViewModel> {
  private final Provider<IRouterService> iRouterServiceProvider;

  private final Provider<GetCreditStatisticUseCase> getCreditStatisticUseCaseProvider;

  private final Provider<StorageManager> storageManagerProvider;

  /**
   * Used only after construction, since the constructor does not take a toast manager.
   */
  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public VipCenterViewModel_Factory(Provider<IRouterService> iRouterServiceProvider,
      Provider<GetCreditStatisticUseCase> getCreditStatisticUseCaseProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.iRouterServiceProvider = iRouterServiceProvider;
    this.getCreditStatisticUseCaseProvider = getCreditStatisticUseCaseProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  @Override
  public VipCenterViewModel get() {
    VipCenterViewModel instance = newInstance(iRouterServiceProvider.get(), getCreditStatisticUseCaseProvider.get(), storageManagerProvider.get());
    // newInstance leaves the toast manager out, so it is set here through the MVI base injector
    // before the instance is returned.
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
    return instance;
  }

  public static VipCenterViewModel_Factory create(Provider<IRouterService> iRouterServiceProvider,
      Provider<GetCreditStatisticUseCase> getCreditStatisticUseCaseProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new VipCenterViewModel_Factory(iRouterServiceProvider, getCreditStatisticUseCaseProvider, storageManagerProvider, globalToastManagerProvider);
  }

  public static VipCenterViewModel newInstance(IRouterService iRouterService,
      GetCreditStatisticUseCase getCreditStatisticUseCase, StorageManager storageManager) {
    return new VipCenterViewModel(iRouterService, getCreditStatisticUseCase, storageManager);
  }
}
