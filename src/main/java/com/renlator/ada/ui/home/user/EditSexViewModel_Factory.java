/*
 * Builds EditSexViewModel instances for Dagger. get resolves the router service, the
 * update-user-info use case and storage, and passes them to the constructor through newInstance.
 * It then sets the GlobalToastManager field through BaseMviViewModel_MembersInjector. The field
 * order here differs from nothing that matters: only the argument order in newInstance must match
 * the constructor. create only stores the providers, and nothing is resolved until get runs.
 */
package com.renlator.ada.ui.home.user;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.navigation.IRouterService;
import com.renlator.ada.core.storage.StorageManager;
import com.renlator.ada.core.util.GlobalToastManager;
import com.renlator.ada.domain.usecase.UpdateUserInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditSexViewModel_Factory implements Factory<EditSexViewModel> {
  private final Provider<IRouterService> iRouterServiceProvider;

  private final Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider;

  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public EditSexViewModel_Factory(Provider<IRouterService> iRouterServiceProvider,
      Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.iRouterServiceProvider = iRouterServiceProvider;
    this.updateUserInfoUseCaseProvider = updateUserInfoUseCaseProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  @Override
  public EditSexViewModel get() {
    // Arguments follow the constructor's order of router, use case, then storage, which differs
    // from the import order; keep this call aligned with newInstance.
    EditSexViewModel instance = newInstance(iRouterServiceProvider.get(), updateUserInfoUseCaseProvider.get(), storageManagerProvider.get());
    // Field injection follows construction, so the toast manager field is still unset while the
    // EditSexViewModel constructor runs.
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
    return instance;
  }

  public static EditSexViewModel_Factory create(Provider<IRouterService> iRouterServiceProvider,
      Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new EditSexViewModel_Factory(iRouterServiceProvider, updateUserInfoUseCaseProvider, storageManagerProvider, globalToastManagerProvider);
  }

  /**
   * Builds the view model without the toast manager, so a direct caller must inject that field
   * afterwards.
   */
  public static EditSexViewModel newInstance(IRouterService iRouterService,
      UpdateUserInfoUseCase updateUserInfoUseCase, StorageManager storageManager) {
    return new EditSexViewModel(iRouterService, updateUserInfoUseCase, storageManager);
  }
}
