/*
 * Produces MigrationViewModel instances by passing six dependencies to the constructor: the
 * router, four use cases and the storage manager. It then sets the toast manager as a field. get()
 * calls every provider again on each invocation, so whether a use case is shared or new each time
 * depends on its own binding. Apart from the base-class toast manager, this view model has no
 * field-injected members. create wraps the providers, and newInstance constructs without any field
 * injection.
 */
package com.renlator.ada.ui.migration;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.navigation.IRouterService;
import com.renlator.ada.core.storage.StorageManager;
import com.renlator.ada.core.util.GlobalToastManager;
import com.renlator.ada.domain.usecase.GetAdaInfoUseCase;
import com.renlator.ada.domain.usecase.SkipMigrationUseCase;
import com.renlator.ada.domain.usecase.StartAdaUseCase;
import com.renlator.ada.domain.usecase.StartMigrationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MigrationViewModel_Factory implements Factory<MigrationViewModel> {
  private final Provider<IRouterService> iRouterServiceProvider;

  private final Provider<StartMigrationUseCase> startMigrationUseCaseProvider;

  private final Provider<SkipMigrationUseCase> skipMigrationUseCaseProvider;

  private final Provider<GetAdaInfoUseCase> getAdaInfoUseCaseProvider;

  private final Provider<StartAdaUseCase> startAdaUseCaseProvider;

  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<GlobalToastManager> globalToastManagerProvider;

  // Keeps the seven providers without calling them, so nothing is created until get() runs.
  public MigrationViewModel_Factory(Provider<IRouterService> iRouterServiceProvider,
      Provider<StartMigrationUseCase> startMigrationUseCaseProvider,
      Provider<SkipMigrationUseCase> skipMigrationUseCaseProvider,
      Provider<GetAdaInfoUseCase> getAdaInfoUseCaseProvider,
      Provider<StartAdaUseCase> startAdaUseCaseProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.iRouterServiceProvider = iRouterServiceProvider;
    this.startMigrationUseCaseProvider = startMigrationUseCaseProvider;
    this.skipMigrationUseCaseProvider = skipMigrationUseCaseProvider;
    this.getAdaInfoUseCaseProvider = getAdaInfoUseCaseProvider;
    this.startAdaUseCaseProvider = startAdaUseCaseProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  @Override
  public MigrationViewModel get() {
    // The argument order mirrors the constructor's parameters, and since all six have different
    // types, a reordering here fails to compile instead of mixing up values.
    MigrationViewModel instance = newInstance(iRouterServiceProvider.get(), startMigrationUseCaseProvider.get(), skipMigrationUseCaseProvider.get(), getAdaInfoUseCaseProvider.get(), startAdaUseCaseProvider.get(), storageManagerProvider.get());
    // Set after the constructor returns, so the toast manager is null for anything the
    // MigrationViewModel constructor does.
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
    return instance;
  }

  public static MigrationViewModel_Factory create(
      Provider<IRouterService> iRouterServiceProvider,
      Provider<StartMigrationUseCase> startMigrationUseCaseProvider,
      Provider<SkipMigrationUseCase> skipMigrationUseCaseProvider,
      Provider<GetAdaInfoUseCase> getAdaInfoUseCaseProvider,
      Provider<StartAdaUseCase> startAdaUseCaseProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new MigrationViewModel_Factory(iRouterServiceProvider, startMigrationUseCaseProvider, skipMigrationUseCaseProvider, getAdaInfoUseCaseProvider, startAdaUseCaseProvider, storageManagerProvider, globalToastManagerProvider);
  }

  // Leaves the toast manager unset, so code that calls this directly must inject it separately
  // before the view model relies on it.
  public static MigrationViewModel newInstance(IRouterService iRouterService,
      StartMigrationUseCase startMigrationUseCase, SkipMigrationUseCase skipMigrationUseCase,
      GetAdaInfoUseCase getAdaInfoUseCase, StartAdaUseCase startAdaUseCase,
      StorageManager storageManager) {
    return new MigrationViewModel(iRouterService, startMigrationUseCase, skipMigrationUseCase, getAdaInfoUseCase, startAdaUseCase, storageManager);
  }
}
