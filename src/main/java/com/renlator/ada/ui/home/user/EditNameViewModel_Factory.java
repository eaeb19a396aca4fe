/*
 * Builds EditNameViewModel instances for Dagger. get resolves four dependencies: resources,
 * storage, the sensitive-text check and the user-info update. It passes them to the constructor
 * through newInstance, then sets the GlobalToastManager field through
 * BaseMviViewModel_MembersInjector. Every provider is read again on each get call, so any reuse of
 * the dependency objects is decided by their bindings, not by this factory. create only stores the
 * providers.
 */
package com.renlator.ada.ui.home.user;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.storage.StorageManager;
import com.renlator.ada.core.util.GlobalToastManager;
import com.renlator.ada.domain.repository.ResourceProvider;
import com.renlator.ada.domain.usecase.CheckSensitiveTextUseCase;
import com.renlator.ada.domain.usecase.UpdateUserInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditNameViewModel_Factory implements Factory<EditNameViewModel> {
  /**
   * Despite the name, this holds a Provider wrapping the ResourceProvider dependency, not a
   * ResourceProvider itself.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<CheckSensitiveTextUseCase> checkSensitiveTextUseCaseProvider;

  private final Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider;

  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public EditNameViewModel_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<CheckSensitiveTextUseCase> checkSensitiveTextUseCaseProvider,
      Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.resourceProvider = resourceProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.checkSensitiveTextUseCaseProvider = checkSensitiveTextUseCaseProvider;
    this.updateUserInfoUseCaseProvider = updateUserInfoUseCaseProvider;
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  @Override
  public EditNameViewModel get() {
    // Provider values are passed in the constructor's parameter order, so changing the order of
    // newInstance's parameters requires reordering this call to match.
    EditNameViewModel instance = newInstance(resourceProvider.get(), storageManagerProvider.get(), checkSensitiveTextUseCaseProvider.get(), updateUserInfoUseCaseProvider.get());
    // Field injection runs only after the constructor returns, so the toast manager cannot be used
    // inside the EditNameViewModel constructor.
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
    return instance;
  }

  public static EditNameViewModel_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<CheckSensitiveTextUseCase> checkSensitiveTextUseCaseProvider,
      Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new EditNameViewModel_Factory(resourceProvider, storageManagerProvider, checkSensitiveTextUseCaseProvider, updateUserInfoUseCaseProvider, globalToastManagerProvider);
  }

  /**
   * Builds the view model without the toast manager, so a direct caller must inject that field
   * afterwards.
   */
  public static EditNameViewModel newInstance(ResourceProvider resourceProvider,
      StorageManager storageManager, CheckSensitiveTextUseCase checkSensitiveTextUseCase,
      UpdateUserInfoUseCase updateUserInfoUseCase) {
    return new EditNameViewModel(resourceProvider, storageManager, checkSensitiveTextUseCase, updateUserInfoUseCase);
  }
}
