/*
 * Builds LetterListViewModel instances for Dagger in two steps. First, get() takes a router
 * service, storage manager and letter list use case from their providers and passes them to the
 * constructor through newInstance. Then it sets the toast manager through the base MVI view
 * model's member injector. create() and newInstance are static entry points for the dependency
 * graph.
 */
package com.renlator.ada.ui.letter;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.navigation.IRouterService;
import com.renlator.ada.core.storage.StorageManager;
import com.renlator.ada.core.util.GlobalToastManager;
import com.renlator.ada.domain.usecase.GetLetterListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LetterListViewModel_Factory implements Factory<LetterListViewModel> {
  private final Provider<IRouterService> iRouterServiceProvider;

  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<GetLetterListUseCase> getLetterListUseCaseProvider;

  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public LetterListViewModel_Factory(Provider<IRouterService> iRouterServiceProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<GetLetterListUseCase> getLetterListUseCaseProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.iRouterServiceProvider = iRouterServiceProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.getLetterListUseCaseProvider = getLetterListUseCaseProvider;
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  @Override
  public LetterListViewModel get() {
    // Each provider is queried anew on every get() call, so whether services are shared depends on
    // their scope in the graph. Argument order must match the LetterListViewModel constructor.
    LetterListViewModel instance = newInstance(iRouterServiceProvider.get(), storageManagerProvider.get(), getLetterListUseCaseProvider.get());
    // This needs the constructed instance, so the toast manager has not been injected yet while
    // the constructor runs.
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
    return instance;
  }

  public static LetterListViewModel_Factory create(
      Provider<IRouterService> iRouterServiceProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<GetLetterListUseCase> getLetterListUseCaseProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new LetterListViewModel_Factory(iRouterServiceProvider, storageManagerProvider, getLetterListUseCaseProvider, globalToastManagerProvider);
  }

  /**
   * This builds the view model from dependencies that are already resolved but does not inject the
   * toast manager, which is left to the caller.
   */
  public static LetterListViewModel newInstance(IRouterService iRouterService,
      StorageManager storageManager, GetLetterListUseCase getLetterListUseCase) {
    return new LetterListViewModel(iRouterService, storageManager, getLetterListUseCase);
  }
}
