/*
 * Builds AIChatImageDetailViewModel for dependency injection in two steps. get() pulls five
 * dependencies from their providers and passes them to the constructor through newInstance. It
 * then sets the GlobalToastManager on the finished object through BaseViewModel_MembersInjector.
 * The static create method only wraps the six providers, and newInstance is the constructor call
 * alone, with no field injection.
 */
package com.renlator.ada.ui.report;

import com.renlator.ada.core.base.mvvm.BaseViewModel_MembersInjector;
import com.renlator.ada.core.navigation.IRouterService;
import com.renlator.ada.core.util.GlobalToastManager;
import com.renlator.ada.data.remote.ExploreApiService;
import com.renlator.ada.data.remote.PayApiService;
import com.renlator.ada.domain.repository.ResourceProvider;
import com.renlator.ada.domain.usecase.PutTaskEventUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AIChatImageDetailViewModel_Factory implements Factory<AIChatImageDetailViewModel> {
  /**
   * Each field holds a Provider rather than a value, so dependencies are fetched at each get()
   * call; whether two calls share an instance depends on how each provider is bound.
   */
  private final Provider<IRouterService> iRouterServiceProvider;

  private final Provider<ExploreApiService> apiServiceProvider;

  private final Provider<PayApiService> payApiServiceProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PutTaskEventUseCase> taskEventUseCaseProvider;

  /**
   * Used only for the field-injection step after construction, never passed to the constructor.
   */
  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public AIChatImageDetailViewModel_Factory(Provider<IRouterService> iRouterServiceProvider,
      Provider<ExploreApiService> apiServiceProvider,
      Provider<PayApiService> payApiServiceProvider, Provider<ResourceProvider> resourceProvider,
      Provider<PutTaskEventUseCase> taskEventUseCaseProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.iRouterServiceProvider = iRouterServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.payApiServiceProvider = payApiServiceProvider;
    this.resourceProvider = resourceProvider;
    this.taskEventUseCaseProvider = taskEventUseCaseProvider;
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  @Override
  public AIChatImageDetailViewModel get() {
    // Argument order must match newInstance and the constructor; the toast manager is left out
    // here and supplied on the next line.
    AIChatImageDetailViewModel instance = newInstance(iRouterServiceProvider.get(), apiServiceProvider.get(), payApiServiceProvider.get(), resourceProvider.get(), taskEventUseCaseProvider.get());
    // Runs after construction because the toast manager is a base-class member filled by
    // injection, not a constructor argument; skipping it leaves the instance without the injected
    // toast manager.
    BaseViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
    return instance;
  }

  public static AIChatImageDetailViewModel_Factory create(
      Provider<IRouterService> iRouterServiceProvider,
      Provider<ExploreApiService> apiServiceProvider,
      Provider<PayApiService> payApiServiceProvider, Provider<ResourceProvider> resourceProvider,
      Provider<PutTaskEventUseCase> taskEventUseCaseProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new AIChatImageDetailViewModel_Factory(iRouterServiceProvider, apiServiceProvider, payApiServiceProvider, resourceProvider, taskEventUseCaseProvider, globalToastManagerProvider);
  }

  public static AIChatImageDetailViewModel newInstance(IRouterService iRouterService,
      ExploreApiService apiService, PayApiService payApiService, ResourceProvider resourceProvider,
      PutTaskEventUseCase taskEventUseCase) {
    return new AIChatImageDetailViewModel(iRouterService, apiService, payApiService, resourceProvider, taskEventUseCase);
  }
}
