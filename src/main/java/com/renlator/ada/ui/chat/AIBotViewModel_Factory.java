/*
 * Builds AIBotViewModel objects for Dagger from six constructor dependencies: storage, routing,
 * chat and login APIs, resources and a task-event use case. A toast manager is set after
 * construction. Providers are stored once when the factory is made, and each get call asks every
 * provider again. get passes the six values in a fixed order to newInstance, then injects the
 * toast manager through the MVVM base view model's injector, not the MVI one used by the other
 * view models here.
 */
package com.renlator.ada.ui.chat;

import com.renlator.ada.core.base.mvvm.BaseViewModel_MembersInjector;
import com.renlator.ada.core.navigation.IRouterService;
import com.renlator.ada.core.storage.StorageManager;
import com.renlator.ada.core.util.GlobalToastManager;
import com.renlator.ada.data.remote.ChatApiService;
import com.renlator.ada.data.remote.LoginApiService;
import com.renlator.ada.domain.repository.ResourceProvider;
import com.renlator.ada.domain.usecase.PutTaskEventUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AIBotViewModel_Factory implements Factory<AIBotViewModel> {
  /**
   * There is one provider per dependency; only the toast manager provider does not feed the
   * constructor.
   */
  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<IRouterService> iRouterServiceProvider;

  private final Provider<ChatApiService> apiServiceProvider;

  private final Provider<LoginApiService> loginApiServiceProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PutTaskEventUseCase> putTaskEventUseCaseProvider;

  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public AIBotViewModel_Factory(Provider<StorageManager> storageManagerProvider,
      Provider<IRouterService> iRouterServiceProvider,
      Provider<ChatApiService> apiServiceProvider,
      Provider<LoginApiService> loginApiServiceProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PutTaskEventUseCase> putTaskEventUseCaseProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.iRouterServiceProvider = iRouterServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.loginApiServiceProvider = loginApiServiceProvider;
    this.resourceProvider = resourceProvider;
    this.putTaskEventUseCaseProvider = putTaskEventUseCaseProvider;
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  @Override
  public AIBotViewModel get() {
    // Arguments follow newInstance's parameter order, and all six providers are called left to
    // right before construction begins.
    AIBotViewModel instance = newInstance(storageManagerProvider.get(), iRouterServiceProvider.get(), apiServiceProvider.get(), loginApiServiceProvider.get(), resourceProvider.get(), putTaskEventUseCaseProvider.get());
    // The toast manager is set only after the constructor returns, so it is still unset while the
    // constructor runs.
    BaseViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
    return instance;
  }

  /**
   * Makes a new factory on each call, unlike the argument-free factories that share a single
   * instance.
   */
  public static AIBotViewModel_Factory create(Provider<StorageManager> storageManagerProvider,
      Provider<IRouterService> iRouterServiceProvider,
      Provider<ChatApiService> apiServiceProvider,
      Provider<LoginApiService> loginApiServiceProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PutTaskEventUseCase> putTaskEventUseCaseProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new AIBotViewModel_Factory(storageManagerProvider, iRouterServiceProvider, apiServiceProvider, loginApiServiceProvider, resourceProvider, putTaskEventUseCaseProvider, globalToastManagerProvider);
  }

  /**
   * Builds without the toast manager, so direct callers get an instance whose injected field is
   * still unset.
   */
  public static AIBotViewModel newInstance(StorageManager storageManager,
      IRouterService iRouterService, ChatApiService apiService, LoginApiService loginApiService,
      ResourceProvider resourceProvider, PutTaskEventUseCase putTaskEventUseCase) {
    return new AIBotViewModel(storageManager, iRouterService, apiService, loginApiService, resourceProvider, putTaskEventUseCase);
  }
}
