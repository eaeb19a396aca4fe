/*
 * Builds MyInviteCodeViewModel instances for Dagger. get() resolves the router service, the
 * my-invite-code use case and the invite-config use case, and constructs the view model through
 * newInstance. It then sets the GlobalToastManager via BaseMviViewModel_MembersInjector. Unlike
 * the invite-code input factory, this one passes no ResourceProvider. The toast manager is always
 * set after construction, never through the constructor.
 */
package com.renlator.ada.ui.home.invite;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.navigation.IRouterService;
import com.renlator.ada.core.util.GlobalToastManager;
import com.renlator.ada.domain.usecase.GetInviteConfigUseCase;
import com.renlator.ada.domain.usecase.GetMyInviteCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyInviteCodeViewModel_Factory implements Factory<MyInviteCodeViewModel> {
  private final Provider<IRouterService> iRouterServiceProvider;

  private final Provider<GetMyInviteCodeUseCase> getMyInviteCodeUseCaseProvider;

  private final Provider<GetInviteConfigUseCase> getInviteConfigUseCaseProvider;

  private final Provider<GlobalToastManager> globalToastManagerProvider;

  /**
   * Keeps the providers unresolved until get() is called. Nothing here checks for null.
   */
  public MyInviteCodeViewModel_Factory(Provider<IRouterService> iRouterServiceProvider,
      Provider<GetMyInviteCodeUseCase> getMyInviteCodeUseCaseProvider,
      Provider<GetInviteConfigUseCase> getInviteConfigUseCaseProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.iRouterServiceProvider = iRouterServiceProvider;
    this.getMyInviteCodeUseCaseProvider = getMyInviteCodeUseCaseProvider;
    this.getInviteConfigUseCaseProvider = getInviteConfigUseCaseProvider;
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  @Override
  public MyInviteCodeViewModel get() {
    // The arguments follow the MyInviteCodeViewModel constructor order. All three have distinct
    // types, so the compiler rejects a misordered call.
    MyInviteCodeViewModel instance = newInstance(iRouterServiceProvider.get(), getMyInviteCodeUseCaseProvider.get(), getInviteConfigUseCaseProvider.get());
    // Runs after the constructor, so the toast manager is not yet set while the constructor runs.
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
    return instance;
  }

  public static MyInviteCodeViewModel_Factory create(
      Provider<IRouterService> iRouterServiceProvider,
      Provider<GetMyInviteCodeUseCase> getMyInviteCodeUseCaseProvider,
      Provider<GetInviteConfigUseCase> getInviteConfigUseCaseProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new MyInviteCodeViewModel_Factory(iRouterServiceProvider, getMyInviteCodeUseCaseProvider, getInviteConfigUseCaseProvider, globalToastManagerProvider);
  }

  /**
   * Returns a view model without its GlobalToastManager. Callers outside get() must inject it
   * themselves.
   */
  public static MyInviteCodeViewModel newInstance(IRouterService iRouterService,
      GetMyInviteCodeUseCase getMyInviteCodeUseCase,
      GetInviteConfigUseCase getInviteConfigUseCase) {
    return new MyInviteCodeViewModel(iRouterService, getMyInviteCodeUseCase, getInviteConfigUseCase);
  }
}
