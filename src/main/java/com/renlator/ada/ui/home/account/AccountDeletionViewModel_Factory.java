/*
 * Builds AccountDeletionViewModel instances from four providers. The router, the resource provider
 * and the account deletion use case go to the constructor, and a GlobalToastManager is set
 * afterwards through BaseMviViewModel_MembersInjector. create wraps the providers, get resolves
 * each provider once per call and returns a new view model, and newInstance only runs the
 * constructor.
 */
package com.renlator.ada.ui.home.account;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.navigation.IRouterService;
import com.renlator.ada.core.util.GlobalToastManager;
import com.renlator.ada.domain.repository.ResourceProvider;
import com.renlator.ada.domain.usecase.DeleteAccountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDeletionViewModel_Factory implements Factory<AccountDeletionViewModel> {
  private final Provider<IRouterService> iRouterServiceProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  /**
   * Not a constructor argument; only get uses it, after the instance exists.
   */
  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public AccountDeletionViewModel_Factory(Provider<IRouterService> iRouterServiceProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.iRouterServiceProvider = iRouterServiceProvider;
    this.resourceProvider = resourceProvider;
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  @Override
  public AccountDeletionViewModel get() {
    // Providers are resolved left to right in constructor order, and each call builds a new view
    // model, since nothing is cached here.
    AccountDeletionViewModel instance = newInstance(iRouterServiceProvider.get(), resourceProvider.get(), deleteAccountUseCaseProvider.get());
    // Set only after the constructor returns, so the constructor body cannot rely on the toast
    // manager.
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
    return instance;
  }

  public static AccountDeletionViewModel_Factory create(
      Provider<IRouterService> iRouterServiceProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new AccountDeletionViewModel_Factory(iRouterServiceProvider, resourceProvider, deleteAccountUseCaseProvider, globalToastManagerProvider);
  }

  /**
   * Runs only the constructor, so a direct caller gets an instance whose toast manager this method
   * never sets.
   */
  public static AccountDeletionViewModel newInstance(IRouterService iRouterService,
      ResourceProvider resourceProvider, DeleteAccountUseCase deleteAccountUseCase) {
    return new AccountDeletionViewModel(iRouterService, resourceProvider, deleteAccountUseCase);
  }
}
