/*
 * Builds EditBirthViewModel instances for Dagger. get resolves the router service and the
 * update-user-info use case, and then constructs the view model through newInstance. After that it
 * sets the GlobalToastManager field through BaseMviViewModel_MembersInjector. The toast manager is
 * not a constructor parameter, so it only exists on the instance after that second step.
 */
package com.renlator.ada.ui.home.user;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.navigation.IRouterService;
import com.renlator.ada.core.util.GlobalToastManager;
import com.renlator.ada.domain.usecase.UpdateUserInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditBirthViewModel_Factory implements Factory<EditBirthViewModel> {
  private final Provider<IRouterService> iRouterServiceProvider;

  private final Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider;

  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public EditBirthViewModel_Factory(Provider<IRouterService> iRouterServiceProvider,
      Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.iRouterServiceProvider = iRouterServiceProvider;
    this.updateUserInfoUseCaseProvider = updateUserInfoUseCaseProvider;
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  @Override
  public EditBirthViewModel get() {
    // Construction comes first, so the toast manager field is still unset while the
    // EditBirthViewModel constructor runs.
    EditBirthViewModel instance = newInstance(iRouterServiceProvider.get(), updateUserInfoUseCaseProvider.get());
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
    return instance;
  }

  public static EditBirthViewModel_Factory create(
      Provider<IRouterService> iRouterServiceProvider,
      Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new EditBirthViewModel_Factory(iRouterServiceProvider, updateUserInfoUseCaseProvider, globalToastManagerProvider);
  }

  /**
   * Builds the view model without the toast manager, so a direct caller must inject that field
   * afterwards.
   */
  public static EditBirthViewModel newInstance(IRouterService iRouterService,
      UpdateUserInfoUseCase updateUserInfoUseCase) {
    return new EditBirthViewModel(iRouterService, updateUserInfoUseCase);
  }
}
