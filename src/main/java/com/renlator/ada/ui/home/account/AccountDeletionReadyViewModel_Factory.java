/*
 * Builds AccountDeletionReadyViewModel instances from eight providers. Seven supply constructor
 * arguments: an Android Context, the router, the login and storage helpers, a resource provider
 * and two account deletion use cases. The eighth supplies a GlobalToastManager that is set after
 * construction. create wraps the providers, get resolves every provider once per call and returns
 * a new view model, and newInstance runs only the constructor, without the toast manager step.
 */
package com.renlator.ada.ui.home.account;

import android.content.Context;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.navigation.IRouterService;
import com.renlator.ada.core.storage.StorageManager;
import com.renlator.ada.core.util.GlobalToastManager;
import com.renlator.ada.core.util.LoginManagerUtils;
import com.renlator.ada.domain.repository.ResourceProvider;
import com.renlator.ada.domain.usecase.GetAccountDeletionStatusUseCase;
import com.renlator.ada.domain.usecase.RevertAccountDeletionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDeletionReadyViewModel_Factory implements Factory<AccountDeletionReadyViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<IRouterService> iRouterServiceProvider;

  private final Provider<LoginManagerUtils> loginManagerUtilsProvider;

  private final Provider<StorageManager> storageManagerProvider;

  /**
   * Lacks the Provider suffix the other fields carry, but still holds a Provider of
   * ResourceProvider and is resolved with get like the rest.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<GetAccountDeletionStatusUseCase> getAccountDeletionStatusUseCaseProvider;

  private final Provider<RevertAccountDeletionUseCase> revertAccountDeletionUseCaseProvider;

  /**
   * Used only after construction, never as a constructor argument.
   */
  private final Provider<GlobalToastManager> globalToastManagerProvider;

  /**
   * Only stores the providers and resolves nothing. A dependency that cannot be built therefore
   * fails when get runs, not here.
   */
  public AccountDeletionReadyViewModel_Factory(Provider<Context> contextProvider,
      Provider<IRouterService> iRouterServiceProvider,
      Provider<LoginManagerUtils> loginManagerUtilsProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<GetAccountDeletionStatusUseCase> getAccountDeletionStatusUseCaseProvider,
      Provider<RevertAccountDeletionUseCase> revertAccountDeletionUseCaseProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.contextProvider = contextProvider;
    this.iRouterServiceProvider = iRouterServiceProvider;
    this.loginManagerUtilsProvider = loginManagerUtilsProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.resourceProvider = resourceProvider;
    this.getAccountDeletionStatusUseCaseProvider = getAccountDeletionStatusUseCaseProvider;
    this.revertAccountDeletionUseCaseProvider = revertAccountDeletionUseCaseProvider;
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  @Override
  public AccountDeletionReadyViewModel get() {
    // Java evaluates the seven arguments left to right, so the providers are resolved in
    // constructor order, and each call builds a new view model.
    AccountDeletionReadyViewModel instance = newInstance(contextProvider.get(), iRouterServiceProvider.get(), loginManagerUtilsProvider.get(), storageManagerProvider.get(), resourceProvider.get(), getAccountDeletionStatusUseCaseProvider.get(), revertAccountDeletionUseCaseProvider.get());
    // Runs after the constructor returns, so code inside the constructor sees no toast manager
    // yet.
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
    return instance;
  }

  public static AccountDeletionReadyViewModel_Factory create(Provider<Context> contextProvider,
      Provider<IRouterService> iRouterServiceProvider,
      Provider<LoginManagerUtils> loginManagerUtilsProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<GetAccountDeletionStatusUseCase> getAccountDeletionStatusUseCaseProvider,
      Provider<RevertAccountDeletionUseCase> revertAccountDeletionUseCaseProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new AccountDeletionReadyViewModel_Factory(contextProvider, iRouterServiceProvider, loginManagerUtilsProvider, storageManagerProvider, resourceProvider, getAccountDeletionStatusUseCaseProvider, revertAccountDeletionUseCaseProvider, globalToastManagerProvider);
  }

  /**
   * Argument order matches the AccountDeletionReadyViewModel constructor. Callers using this
   * method directly skip the toast manager injection that get performs.
   */
  public static AccountDeletionReadyViewModel newInstance(Context context,
      IRouterService iRouterService, LoginManagerUtils loginManagerUtils,
      StorageManager storageManager, ResourceProvider resourceProvider,
      GetAccountDeletionStatusUseCase getAccountDeletionStatusUseCase,
      RevertAccountDeletionUseCase revertAccountDeletionUseCase) {
    return new AccountDeletionReadyViewModel(context, iRouterService, loginManagerUtils, storageManager, resourceProvider, getAccountDeletionStatusUseCase, revertAccountDeletionUseCase);
  }
}
