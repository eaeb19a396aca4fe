/*
 * Builds AiImagePayViewModel for dependency injection. get() fetches seven dependencies (router,
 * resources, image plans, order creation and submission, pay info, credit statistics), passes them
 * to the constructor through newInstance, then sets the GlobalToastManager. Unlike the other
 * report ViewModels here, the toast manager goes in through BaseMviViewModel_MembersInjector, the
 * injector of the MVI base class. create only stores the eight providers.
 */
package com.renlator.ada.ui.report;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.navigation.IRouterService;
import com.renlator.ada.core.util.GlobalToastManager;
import com.renlator.ada.domain.repository.ResourceProvider;
import com.renlator.ada.domain.usecase.CreateOrderUseCase;
import com.renlator.ada.domain.usecase.GetCreditStatisticUseCase;
import com.renlator.ada.domain.usecase.GetImagePlanUseCase;
import com.renlator.ada.domain.usecase.GetPayInfoUseCase;
import com.renlator.ada.domain.usecase.SubmitOrderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AiImagePayViewModel_Factory implements Factory<AiImagePayViewModel> {
  /**
   * Each field keeps a Provider, so get() resolves every dependency at call time instead of when
   * the factory is built.
   */
  private final Provider<IRouterService> iRouterServiceProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<GetImagePlanUseCase> getImagePlanUseCaseProvider;

  private final Provider<CreateOrderUseCase> createOrderUseCaseProvider;

  private final Provider<SubmitOrderUseCase> submitOrderUseCaseProvider;

  /**
   * Supplies the GetPayInfoUseCase, passed sixth to the constructor.
   */
  private final Provider<GetPayInfoUseCase> payOrderUseCaseProvider;

  private final Provider<GetCreditStatisticUseCase> getCreditStatisticUseCaseProvider;

  /**
   * Not a constructor argument; used only after construction in get().
   */
  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public AiImagePayViewModel_Factory(Provider<IRouterService> iRouterServiceProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<GetImagePlanUseCase> getImagePlanUseCaseProvider,
      Provider<CreateOrderUseCase> createOrderUseCaseProvider,
      Provider<SubmitOrderUseCase> submitOrderUseCaseProvider,
      Provider<GetPayInfoUseCase> payOrderUseCaseProvider,
      Provider<GetCreditStatisticUseCase> getCreditStatisticUseCaseProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.iRouterServiceProvider = iRouterServiceProvider;
    this.resourceProvider = resourceProvider;
    this.getImagePlanUseCaseProvider = getImagePlanUseCaseProvider;
    this.createOrderUseCaseProvider = createOrderUseCaseProvider;
    this.submitOrderUseCaseProvider = submitOrderUseCaseProvider;
    this.payOrderUseCaseProvider = payOrderUseCaseProvider;
    this.getCreditStatisticUseCaseProvider = getCreditStatisticUseCaseProvider;
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  @Override
  public AiImagePayViewModel get() {
    // Argument order is fixed by newInstance: router, resources, then the five use cases; all
    // seven parameter types differ, so swapping two providers here would not compile.
    AiImagePayViewModel instance = newInstance(iRouterServiceProvider.get(), resourceProvider.get(), getImagePlanUseCaseProvider.get(), createOrderUseCaseProvider.get(), submitOrderUseCaseProvider.get(), payOrderUseCaseProvider.get(), getCreditStatisticUseCaseProvider.get());
    // Runs after the constructor returns because the toast manager belongs to the MVI base class
    // and is filled by injection, not passed in.
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
    return instance;
  }

  public static AiImagePayViewModel_Factory create(
      Provider<IRouterService> iRouterServiceProvider, Provider<ResourceProvider> resourceProvider,
      Provider<GetImagePlanUseCase> getImagePlanUseCaseProvider,
      Provider<CreateOrderUseCase> createOrderUseCaseProvider,
      Provider<SubmitOrderUseCase> submitOrderUseCaseProvider,
      Provider<GetPayInfoUseCase> payOrderUseCaseProvider,
      Provider<GetCreditStatisticUseCase> getCreditStatisticUseCaseProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    // Wraps providers without calling any of them; no dependency is resolved until get().
    return new AiImagePayViewModel_Factory(iRouterServiceProvider, resourceProvider, getImagePlanUseCaseProvider, createOrderUseCaseProvider, submitOrderUseCaseProvider, payOrderUseCaseProvider, getCreditStatisticUseCaseProvider, globalToastManagerProvider);
  }

  /**
   * Constructor call alone; a caller using it directly must supply the toast manager through
   * AiImagePayViewModel_MembersInjector.
   */
  public static AiImagePayViewModel newInstance(IRouterService iRouterService,
      ResourceProvider resourceProvider, GetImagePlanUseCase getImagePlanUseCase,
      CreateOrderUseCase createOrderUseCase, SubmitOrderUseCase submitOrderUseCase,
      GetPayInfoUseCase payOrderUseCase, GetCreditStatisticUseCase getCreditStatisticUseCase) {
    return new AiImagePayViewModel(iRouterService, resourceProvider, getImagePlanUseCase, createOrderUseCase, submitOrderUseCase, payOrderUseCase, getCreditStatisticUseCase);
  }
}
