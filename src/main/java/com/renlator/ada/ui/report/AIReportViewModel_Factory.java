/*
 * Builds AIReportViewModel for dependency injection. get() fetches four dependencies, hands them
 * to the constructor via newInstance, then sets the GlobalToastManager through
 * BaseViewModel_MembersInjector. create only stores the five providers, and newInstance calls the
 * constructor and does no field injection.
 */
package com.renlator.ada.ui.report;

import com.renlator.ada.core.base.mvvm.BaseViewModel_MembersInjector;
import com.renlator.ada.core.navigation.IRouterService;
import com.renlator.ada.core.storage.StorageManager;
import com.renlator.ada.core.util.GlobalToastManager;
import com.renlator.ada.data.remote.ExploreApiService;
import com.renlator.ada.domain.usecase.GetReportListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AIReportViewModel_Factory implements Factory<AIReportViewModel> {
  /**
   * Providers are kept instead of values so each get() call resolves its dependencies anew under
   * whatever binding those providers carry.
   */
  private final Provider<IRouterService> iRouterServiceProvider;

  private final Provider<ExploreApiService> apiServiceProvider;

  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<GetReportListUseCase> getReportListUseCaseProvider;

  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public AIReportViewModel_Factory(Provider<IRouterService> iRouterServiceProvider,
      Provider<ExploreApiService> apiServiceProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<GetReportListUseCase> getReportListUseCaseProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.iRouterServiceProvider = iRouterServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.getReportListUseCaseProvider = getReportListUseCaseProvider;
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  @Override
  public AIReportViewModel get() {
    // Providers are read in constructor order: router, explore API, storage, then the report-list
    // use case; the toast manager is not among them.
    AIReportViewModel instance = newInstance(iRouterServiceProvider.get(), apiServiceProvider.get(), storageManagerProvider.get(), getReportListUseCaseProvider.get());
    // Must follow construction since it sets a base-class member; a caller that uses newInstance
    // directly gets an object without it.
    BaseViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
    return instance;
  }

  public static AIReportViewModel_Factory create(
      Provider<IRouterService> iRouterServiceProvider,
      Provider<ExploreApiService> apiServiceProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<GetReportListUseCase> getReportListUseCaseProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new AIReportViewModel_Factory(iRouterServiceProvider, apiServiceProvider, storageManagerProvider, getReportListUseCaseProvider, globalToastManagerProvider);
  }

  /**
   * Plain constructor call; unlike get(), it leaves the toast manager to the caller.
   */
  public static AIReportViewModel newInstance(IRouterService iRouterService,
      ExploreApiService apiService, StorageManager storageManager,
      GetReportListUseCase getReportListUseCase) {
    return new AIReportViewModel(iRouterService, apiService, storageManager, getReportListUseCase);
  }
}
