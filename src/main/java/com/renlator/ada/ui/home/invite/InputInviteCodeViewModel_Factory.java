/*
 * Builds InputInviteCodeViewModel instances for Dagger. get() resolves the router service,
 * resource provider and bind-invite-code use case, and passes them to the constructor through
 * newInstance. It then sets the GlobalToastManager through BaseMviViewModel_MembersInjector. The
 * toast manager is therefore set after construction, and newInstance alone leaves it unset.
 */
package com.renlator.ada.ui.home.invite;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.navigation.IRouterService;
import com.renlator.ada.core.util.GlobalToastManager;
import com.renlator.ada.domain.repository.ResourceProvider;
import com.renlator.ada.domain.usecase.BindInviteCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputInviteCodeViewModel_Factory implements Factory<InputInviteCodeViewModel> {
  private final Provider<IRouterService> iRouterServiceProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<BindInviteCodeUseCase> bindInviteCodeUseCaseProvider;

  private final Provider<GlobalToastManager> globalToastManagerProvider;

  /**
   * Stores the four providers without resolving any of them. Resolution happens in get().
   */
  public InputInviteCodeViewModel_Factory(Provider<IRouterService> iRouterServiceProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<BindInviteCodeUseCase> bindInviteCodeUseCaseProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.iRouterServiceProvider = iRouterServiceProvider;
    this.resourceProvider = resourceProvider;
    this.bindInviteCodeUseCaseProvider = bindInviteCodeUseCaseProvider;
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  @Override
  public InputInviteCodeViewModel get() {
    // The argument order matches the InputInviteCodeViewModel constructor, and the three types
    // differ, so a swap would fail to compile.
    InputInviteCodeViewModel instance = newInstance(iRouterServiceProvider.get(), resourceProvider.get(), bindInviteCodeUseCaseProvider.get());
    // Runs after construction, so the toast manager is unavailable to code executed inside the
    // constructor.
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
    return instance;
  }

  public static InputInviteCodeViewModel_Factory create(
      Provider<IRouterService> iRouterServiceProvider, Provider<ResourceProvider> resourceProvider,
      Provider<BindInviteCodeUseCase> bindInviteCodeUseCaseProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new InputInviteCodeViewModel_Factory(iRouterServiceProvider, resourceProvider, bindInviteCodeUseCaseProvider, globalToastManagerProvider);
  }

  /**
   * Constructs directly from resolved values without injecting the GlobalToastManager. That step
   * is left to the caller.
   */
  public static InputInviteCodeViewModel newInstance(IRouterService iRouterService,
      ResourceProvider resourceProvider, BindInviteCodeUseCase bindInviteCodeUseCase) {
    return new InputInviteCodeViewModel(iRouterService, resourceProvider, bindInviteCodeUseCase);
  }
}
