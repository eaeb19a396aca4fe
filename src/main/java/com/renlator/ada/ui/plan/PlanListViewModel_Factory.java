/*
 * Builds PlanListViewModel instances for Dagger from eight stored providers. Each get call draws
 * one value from every provider, passes seven of them to the view model constructor through
 * newInstance, and then sets the toast manager through the base MVI view model's member injector.
 * As a result, the toast manager is not available inside the PlanListViewModel constructor; it is
 * set only after construction returns. Callers who already hold the values can use newInstance
 * directly and bypass both the providers and the member injection.
 */
package com.renlator.ada.ui.plan;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.navigation.IRouterService;
import com.renlator.ada.core.util.GlobalToastManager;
import com.renlator.ada.domain.repository.ResourceProvider;
import com.renlator.ada.domain.usecase.CreateOrderUseCase;
import com.renlator.ada.domain.usecase.GetPayInfoUseCase;
import com.renlator.ada.domain.usecase.GetPlanExtListUseCase;
import com.renlator.ada.domain.usecase.GetPlanListUseCase;
import com.renlator.ada.domain.usecase.SubmitOrderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanListViewModel_Factory implements Factory<PlanListViewModel> {
  private final Provider<IRouterService> iRouterServiceProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<GetPlanListUseCase> getPlanListUseCaseProvider;

  private final Provider<GetPlanExtListUseCase> getPlanExtListUseCaseProvider;

  private final Provider<CreateOrderUseCase> createOrderUseCaseProvider;

  /**
   * Despite its name, this field supplies a GetPayInfoUseCase, which fills the sixth constructor
   * argument.
   */
  private final Provider<GetPayInfoUseCase> payOrderUseCaseProvider;

  private final Provider<SubmitOrderUseCase> submitOrderUseCaseProvider;

  /**
   * This is the only provider not passed to the constructor; get uses it after construction.
   */
  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public PlanListViewModel_Factory(Provider<IRouterService> iRouterServiceProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<GetPlanListUseCase> getPlanListUseCaseProvider,
      Provider<GetPlanExtListUseCase> getPlanExtListUseCaseProvider,
      Provider<CreateOrderUseCase> createOrderUseCaseProvider,
      Provider<GetPayInfoUseCase> payOrderUseCaseProvider,
      Provider<SubmitOrderUseCase> submitOrderUseCaseProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.iRouterServiceProvider = iRouterServiceProvider;
    this.resourceProvider = resourceProvider;
    this.getPlanListUseCaseProvider = getPlanListUseCaseProvider;
    this.getPlanExtListUseCaseProvider = getPlanExtListUseCaseProvider;
    this.createOrderUseCaseProvider = createOrderUseCaseProvider;
    this.payOrderUseCaseProvider = payOrderUseCaseProvider;
    this.submitOrderUseCaseProvider = submitOrderUseCaseProvider;
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  @Override
  public PlanListViewModel get() {
    // Each provider's get is called once for every view model built, so whether the dependencies
    // are shared between view models depends on each provider's scoping, not on this factory.
    PlanListViewModel instance = newInstance(iRouterServiceProvider.get(), resourceProvider.get(), getPlanListUseCaseProvider.get(), getPlanExtListUseCaseProvider.get(), createOrderUseCaseProvider.get(), payOrderUseCaseProvider.get(), submitOrderUseCaseProvider.get());
    // This must run after construction, because the manager is set on the finished instance rather
    // than passed in. Dropping this line leaves the toast manager unset.
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; no dependency is resolved until get is called.
   */
  public static PlanListViewModel_Factory create(
      Provider<IRouterService> iRouterServiceProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<GetPlanListUseCase> getPlanListUseCaseProvider,
      Provider<GetPlanExtListUseCase> getPlanExtListUseCaseProvider,
      Provider<CreateOrderUseCase> createOrderUseCaseProvider,
      Provider<GetPayInfoUseCase> payOrderUseCaseProvider,
      Provider<SubmitOrderUseCase> submitOrderUseCaseProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new PlanListViewModel_Factory(iRouterServiceProvider, resourceProvider, getPlanListUseCaseProvider, getPlanExtListUseCaseProvider, createOrderUseCaseProvider, payOrderUseCaseProvider, submitOrderUseCaseProvider, globalToastManagerProvider);
  }

  /**
   * This does not set the toast manager. Code that calls it directly must inject the manager
   * itself if the view model relies on it.
   */
  public static PlanListViewModel newInstance(IRouterService iRouterService,
      ResourceProvider resourceProvider, GetPlanListUseCase getPlanListUseCase,
      GetPlanExtListUseCase getPlanExtListUseCase, CreateOrderUseCase createOrderUseCase,
      GetPayInfoUseCase payOrderUseCase, SubmitOrderUseCase submitOrderUseCase) {
    return new PlanListViewModel(iRouterService, resourceProvider, getPlanListUseCase, getPlanExtListUseCase, createOrderUseCase, payOrderUseCase, submitOrderUseCase);
  }
}
