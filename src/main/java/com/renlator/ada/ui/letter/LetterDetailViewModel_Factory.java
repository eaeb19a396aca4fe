/*
 * Builds LetterDetailViewModel instances for Dagger in two steps. First, get() takes a router
 * service, letter info use case and storage manager from their providers and passes them to the
 * constructor through newInstance. Then it sets the toast manager through the base MVI view
 * model's member injector. create() and newInstance are static entry points for the dependency
 * graph.
 */
package com.renlator.ada.ui.letter;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.navigation.IRouterService;
import com.renlator.ada.core.storage.StorageManager;
import com.renlator.ada.core.util.GlobalToastManager;
import com.renlator.ada.domain.usecase.GetLetterInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LetterDetailViewModel_Factory implements Factory<LetterDetailViewModel> {
  private final Provider<IRouterService> iRouterServiceProvider;

  private final Provider<GetLetterInfoUseCase> getLetterInfoUseCaseProvider;

  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public LetterDetailViewModel_Factory(Provider<IRouterService> iRouterServiceProvider,
      Provider<GetLetterInfoUseCase> getLetterInfoUseCaseProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.iRouterServiceProvider = iRouterServiceProvider;
    this.getLetterInfoUseCaseProvider = getLetterInfoUseCaseProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  @Override
  public LetterDetailViewModel get() {
    // Argument order here is router, use case, storage, which differs from the other view model
    // factories and must match the LetterDetailViewModel constructor. Each provider is queried
    // anew on every call.
    LetterDetailViewModel instance = newInstance(iRouterServiceProvider.get(), getLetterInfoUseCaseProvider.get(), storageManagerProvider.get());
    // This needs the constructed instance, so the toast manager has not been injected yet while
    // the constructor runs.
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
    return instance;
  }

  public static LetterDetailViewModel_Factory create(
      Provider<IRouterService> iRouterServiceProvider,
      Provider<GetLetterInfoUseCase> getLetterInfoUseCaseProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new LetterDetailViewModel_Factory(iRouterServiceProvider, getLetterInfoUseCaseProvider, storageManagerProvider, globalToastManagerProvider);
  }

  /**
   * This builds the view model from dependencies that are already resolved, without injecting the
   * toast manager.
   */
  public static LetterDetailViewModel newInstance(IRouterService iRouterService,
      GetLetterInfoUseCase getLetterInfoUseCase, StorageManager storageManager) {
    return new LetterDetailViewModel(iRouterService, getLetterInfoUseCase, storageManager);
  }
}
