/*
 * Builds AIShareViewModel objects for Dagger from three held providers. Two of them feed the
 * constructor through newInstance, and the third supplies the GlobalToastManager that is set on
 * the finished object.
 */
package com.renlator.ada.ui.share;

import com.renlator.ada.core.base.mvvm.BaseViewModel_MembersInjector;
import com.renlator.ada.core.util.GlobalToastManager;
import com.renlator.ada.data.remote.CommonApiService;
import com.renlator.ada.domain.usecase.PutTaskEventUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AIShareViewModel_Factory implements Factory<AIShareViewModel> {
  private final Provider<CommonApiService> apiServiceProvider;

  private final Provider<PutTaskEventUseCase> putTaskEventUseCaseProvider;

  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public AIShareViewModel_Factory(Provider<CommonApiService> apiServiceProvider,
      Provider<PutTaskEventUseCase> putTaskEventUseCaseProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.putTaskEventUseCaseProvider = putTaskEventUseCaseProvider;
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  /**
   * Each call constructs a new AIShareViewModel and only then injects the toast manager. The field
   * belongs to the base view model and cannot be set until the object exists, so the two steps
   * cannot swap.
   */
  @Override
  public AIShareViewModel get() {
    AIShareViewModel instance = newInstance(apiServiceProvider.get(), putTaskEventUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
    return instance;
  }

  /**
   * A static entry point equivalent to the constructor, so callers can get a factory without
   * naming it directly.
   */
  public static AIShareViewModel_Factory create(Provider<CommonApiService> apiServiceProvider,
      Provider<PutTaskEventUseCase> putTaskEventUseCaseProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new AIShareViewModel_Factory(apiServiceProvider, putTaskEventUseCaseProvider, globalToastManagerProvider);
  }

  /**
   * Only the constructor dependencies are taken here, so a view model built this way has no toast
   * manager until BaseViewModel_MembersInjector is applied.
   */
  public static AIShareViewModel newInstance(CommonApiService apiService,
      PutTaskEventUseCase putTaskEventUseCase) {
    return new AIShareViewModel(apiService, putTaskEventUseCase);
  }
}
