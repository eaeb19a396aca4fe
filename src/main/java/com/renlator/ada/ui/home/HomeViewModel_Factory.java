/*
 * Creates HomeViewModel instances for Dagger from fourteen constructor dependencies and one
 * injected field. Each dependency comes as a Provider, stored once at construction. get() reads
 * fourteen of the providers in the order of the constructor's parameters and passes the results to
 * newInstance. It then sets the toast manager on the MVI base view model through that class's
 * members injector, so the field is assigned only after the HomeViewModel constructor has
 * returned. create() wires all fifteen providers, while newInstance() builds from values already
 * resolved and does no field injection.
 */
package com.renlator.ada.ui.home;

import android.content.Context;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.navigation.IRouterService;
import com.renlator.ada.core.storage.StorageManager;
import com.renlator.ada.core.util.AppLockManager;
import com.renlator.ada.core.util.GlobalToastManager;
import com.renlator.ada.core.util.LoginManagerUtils;
import com.renlator.ada.domain.repository.ResourceProvider;
import com.renlator.ada.domain.usecase.CheckMigrationStatusUseCase;
import com.renlator.ada.domain.usecase.GetAccountDeletionStatusUseCase;
import com.renlator.ada.domain.usecase.GetAdaInfoUseCase;
import com.renlator.ada.domain.usecase.GetInviteCodeUseCase;
import com.renlator.ada.domain.usecase.GetUserInfoUseCase;
import com.renlator.ada.domain.usecase.PutTaskEventUseCase;
import com.renlator.ada.domain.usecase.RegisterConfigUseCase;
import com.renlator.ada.domain.usecase.StartAdaUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  // Providers are held, not resolved, so every get() asks them again; whether that yields a shared
  // or a new object depends on how the component scoped each binding.
  private final Provider<IRouterService> iRouterServiceProvider;

  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<AppLockManager> appLockManagerProvider;

  // Feeds HomeViewModel's appContext parameter; the component's binding decides which Context it
  // returns.
  private final Provider<Context> appContextProvider;

  private final Provider<LoginManagerUtils> loginManagerUtilsProvider;

  private final Provider<GetAdaInfoUseCase> getAdaInfoUseCaseProvider;

  // Unlike its neighbours, this name has no Provider suffix, but it still holds a
  // Provider<ResourceProvider>; call get() on it to obtain the ResourceProvider.
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  private final Provider<RegisterConfigUseCase> registerConfigUseCaseProvider;

  private final Provider<PutTaskEventUseCase> putTaskEventUseCaseProvider;

  // This name leaves out the Get prefix of GetAccountDeletionStatusUseCase; it fills the
  // constructor's accountDeletionStatusUseCase parameter.
  private final Provider<GetAccountDeletionStatusUseCase> accountDeletionStatusUseCaseProvider;

  private final Provider<GetInviteCodeUseCase> getInviteCodeUseCaseProvider;

  private final Provider<CheckMigrationStatusUseCase> checkMigrationStatusUseCaseProvider;

  private final Provider<StartAdaUseCase> startAdaUseCaseProvider;

  private final Provider<GlobalToastManager> globalToastManagerProvider;

  // Only stores the fifteen providers; no dependency is created until get() runs.
  public HomeViewModel_Factory(Provider<IRouterService> iRouterServiceProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<AppLockManager> appLockManagerProvider, Provider<Context> appContextProvider,
      Provider<LoginManagerUtils> loginManagerUtilsProvider,
      Provider<GetAdaInfoUseCase> getAdaInfoUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<RegisterConfigUseCase> registerConfigUseCaseProvider,
      Provider<PutTaskEventUseCase> putTaskEventUseCaseProvider,
      Provider<GetAccountDeletionStatusUseCase> accountDeletionStatusUseCaseProvider,
      Provider<GetInviteCodeUseCase> getInviteCodeUseCaseProvider,
      Provider<CheckMigrationStatusUseCase> checkMigrationStatusUseCaseProvider,
      Provider<StartAdaUseCase> startAdaUseCaseProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.iRouterServiceProvider = iRouterServiceProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.appLockManagerProvider = appLockManagerProvider;
    this.appContextProvider = appContextProvider;
    this.loginManagerUtilsProvider = loginManagerUtilsProvider;
    this.getAdaInfoUseCaseProvider = getAdaInfoUseCaseProvider;
    this.resourceProvider = resourceProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.registerConfigUseCaseProvider = registerConfigUseCaseProvider;
    this.putTaskEventUseCaseProvider = putTaskEventUseCaseProvider;
    this.accountDeletionStatusUseCaseProvider = accountDeletionStatusUseCaseProvider;
    this.getInviteCodeUseCaseProvider = getInviteCodeUseCaseProvider;
    this.checkMigrationStatusUseCaseProvider = checkMigrationStatusUseCaseProvider;
    this.startAdaUseCaseProvider = startAdaUseCaseProvider;
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  @Override
  public HomeViewModel get() {
    // The arguments follow newInstance's parameter order, and all fourteen parameter types differ,
    // so swapping two arguments fails to compile unless one type can be assigned to the other.
    HomeViewModel instance = newInstance(iRouterServiceProvider.get(), storageManagerProvider.get(), appLockManagerProvider.get(), appContextProvider.get(), loginManagerUtilsProvider.get(), getAdaInfoUseCaseProvider.get(), resourceProvider.get(), getUserInfoUseCaseProvider.get(), registerConfigUseCaseProvider.get(), putTaskEventUseCaseProvider.get(), accountDeletionStatusUseCaseProvider.get(), getInviteCodeUseCaseProvider.get(), checkMigrationStatusUseCaseProvider.get(), startAdaUseCaseProvider.get());
    // The toast manager is a member of the base class, not a constructor parameter, so it needs a
    // live instance; without this call it would stay unset.
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
    return instance;
  }

  // Static entry point for the component; it returns a new factory on each call.
  public static HomeViewModel_Factory create(Provider<IRouterService> iRouterServiceProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<AppLockManager> appLockManagerProvider, Provider<Context> appContextProvider,
      Provider<LoginManagerUtils> loginManagerUtilsProvider,
      Provider<GetAdaInfoUseCase> getAdaInfoUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<RegisterConfigUseCase> registerConfigUseCaseProvider,
      Provider<PutTaskEventUseCase> putTaskEventUseCaseProvider,
      Provider<GetAccountDeletionStatusUseCase> accountDeletionStatusUseCaseProvider,
      Provider<GetInviteCodeUseCase> getInviteCodeUseCaseProvider,
      Provider<CheckMigrationStatusUseCase> checkMigrationStatusUseCaseProvider,
      Provider<StartAdaUseCase> startAdaUseCaseProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new HomeViewModel_Factory(iRouterServiceProvider, storageManagerProvider, appLockManagerProvider, appContextProvider, loginManagerUtilsProvider, getAdaInfoUseCaseProvider, resourceProvider, getUserInfoUseCaseProvider, registerConfigUseCaseProvider, putTaskEventUseCaseProvider, accountDeletionStatusUseCaseProvider, getInviteCodeUseCaseProvider, checkMigrationStatusUseCaseProvider, startAdaUseCaseProvider, globalToastManagerProvider);
  }

  // Builds from dependencies already resolved; a caller using this directly must also run
  // HomeViewModel_MembersInjector to set the toast manager.
  public static HomeViewModel newInstance(IRouterService iRouterService,
      StorageManager storageManager, AppLockManager appLockManager, Context appContext,
      LoginManagerUtils loginManagerUtils, GetAdaInfoUseCase getAdaInfoUseCase,
      ResourceProvider resourceProvider, GetUserInfoUseCase getUserInfoUseCase,
      RegisterConfigUseCase registerConfigUseCase, PutTaskEventUseCase putTaskEventUseCase,
      GetAccountDeletionStatusUseCase accountDeletionStatusUseCase,
      GetInviteCodeUseCase getInviteCodeUseCase,
      CheckMigrationStatusUseCase checkMigrationStatusUseCase,
      StartAdaUseCase startAdaUseCase) {
    return new HomeViewModel(iRouterService, storageManager, appLockManager, appContext, loginManagerUtils, getAdaInfoUseCase, resourceProvider, getUserInfoUseCase, registerConfigUseCase, putTaskEventUseCase, accountDeletionStatusUseCase, getInviteCodeUseCase, checkMigrationStatusUseCase, startAdaUseCase);
  }
}
