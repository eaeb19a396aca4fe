/*
 * Builds an InputStepViewModel from thirteen providers. Twelve are resolved in constructor order
 * and passed to the constructor. The MVI base-class toast manager is set as a field once the
 * object exists, and unlike the phone-input factory there is no second field to inject. Nothing is
 * resolved until get() runs, and each call asks every provider again and returns a new view model.
 */
package com.renlator.ada.ui.login;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.navigation.IRouterService;
import com.renlator.ada.core.storage.StorageManager;
import com.renlator.ada.core.util.GlobalToastManager;
import com.renlator.ada.domain.repository.ResourceProvider;
import com.renlator.ada.domain.usecase.CheckMigrationStatusUseCase;
import com.renlator.ada.domain.usecase.CheckSensitiveTextUseCase;
import com.renlator.ada.domain.usecase.GetAdaInfoUseCase;
import com.renlator.ada.domain.usecase.PostUserPsychUseCase;
import com.renlator.ada.domain.usecase.RegisterConfigUseCase;
import com.renlator.ada.domain.usecase.RegisterUseCase;
import com.renlator.ada.domain.usecase.StartAdaUseCase;
import com.renlator.ada.domain.usecase.StartMigrationUseCase;
import com.renlator.ada.domain.usecase.UpdateUserInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputStepViewModel_Factory implements Factory<InputStepViewModel> {
  private final Provider<IRouterService> routerServiceProvider;

  /**
   * This is a Provider of ResourceProvider, although its name reads like the dependency itself.
   * Calling get() yields the value passed as the second constructor argument.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CheckSensitiveTextUseCase> checkSensitiveTextUseCaseProvider;

  private final Provider<RegisterConfigUseCase> registerConfigUseCaseProvider;

  private final Provider<RegisterUseCase> registerUseCaseProvider;

  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<GetAdaInfoUseCase> getAdaInfoUseCaseProvider;

  private final Provider<StartAdaUseCase> startAdaUseCaseProvider;

  private final Provider<PostUserPsychUseCase> postUserPsychUseCaseProvider;

  /**
   * Supplies the UpdateUserInfoUseCase for the tenth constructor parameter. Dagger matches it by
   * type, so the field name does not have to follow the type's name.
   */
  private final Provider<UpdateUserInfoUseCase> userInfoUseCaseProvider;

  private final Provider<CheckMigrationStatusUseCase> checkMigrationStatusUseCaseProvider;

  private final Provider<StartMigrationUseCase> startMigrationUseCaseProvider;

  /**
   * The only provider not passed to the constructor. It is used solely for field injection after
   * construction.
   */
  private final Provider<GlobalToastManager> globalToastManagerProvider;

  /**
   * Stores the thirteen providers without calling any, so no dependency is resolved before get().
   */
  public InputStepViewModel_Factory(Provider<IRouterService> routerServiceProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CheckSensitiveTextUseCase> checkSensitiveTextUseCaseProvider,
      Provider<RegisterConfigUseCase> registerConfigUseCaseProvider,
      Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<GetAdaInfoUseCase> getAdaInfoUseCaseProvider,
      Provider<StartAdaUseCase> startAdaUseCaseProvider,
      Provider<PostUserPsychUseCase> postUserPsychUseCaseProvider,
      Provider<UpdateUserInfoUseCase> userInfoUseCaseProvider,
      Provider<CheckMigrationStatusUseCase> checkMigrationStatusUseCaseProvider,
      Provider<StartMigrationUseCase> startMigrationUseCaseProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.routerServiceProvider = routerServiceProvider;
    this.resourceProvider = resourceProvider;
    this.checkSensitiveTextUseCaseProvider = checkSensitiveTextUseCaseProvider;
    this.registerConfigUseCaseProvider = registerConfigUseCaseProvider;
    this.registerUseCaseProvider = registerUseCaseProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.getAdaInfoUseCaseProvider = getAdaInfoUseCaseProvider;
    this.startAdaUseCaseProvider = startAdaUseCaseProvider;
    this.postUserPsychUseCaseProvider = postUserPsychUseCaseProvider;
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
    this.checkMigrationStatusUseCaseProvider = checkMigrationStatusUseCaseProvider;
    this.startMigrationUseCaseProvider = startMigrationUseCaseProvider;
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  @Override
  public InputStepViewModel get() {
    // Arguments are evaluated left to right, so routerServiceProvider is asked first and
    // startMigrationUseCaseProvider last. An exception from any of them ends get() before the
    // toast manager is injected.
    InputStepViewModel instance = newInstance(routerServiceProvider.get(), resourceProvider.get(), checkSensitiveTextUseCaseProvider.get(), registerConfigUseCaseProvider.get(), registerUseCaseProvider.get(), storageManagerProvider.get(), getAdaInfoUseCaseProvider.get(), startAdaUseCaseProvider.get(), postUserPsychUseCaseProvider.get(), userInfoUseCaseProvider.get(), checkMigrationStatusUseCaseProvider.get(), startMigrationUseCaseProvider.get());
    // This runs after the constructor returns, so code inside the InputStepViewModel constructor
    // sees globalToastManager still unset.
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
    return instance;
  }

  /**
   * Takes the providers in constructor order, with the toast manager last, and wraps them without
   * resolving any.
   */
  public static InputStepViewModel_Factory create(
      Provider<IRouterService> routerServiceProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CheckSensitiveTextUseCase> checkSensitiveTextUseCaseProvider,
      Provider<RegisterConfigUseCase> registerConfigUseCaseProvider,
      Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<GetAdaInfoUseCase> getAdaInfoUseCaseProvider,
      Provider<StartAdaUseCase> startAdaUseCaseProvider,
      Provider<PostUserPsychUseCase> postUserPsychUseCaseProvider,
      Provider<UpdateUserInfoUseCase> userInfoUseCaseProvider,
      Provider<CheckMigrationStatusUseCase> checkMigrationStatusUseCaseProvider,
      Provider<StartMigrationUseCase> startMigrationUseCaseProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new InputStepViewModel_Factory(routerServiceProvider, resourceProvider, checkSensitiveTextUseCaseProvider, registerConfigUseCaseProvider, registerUseCaseProvider, storageManagerProvider, getAdaInfoUseCaseProvider, startAdaUseCaseProvider, postUserPsychUseCaseProvider, userInfoUseCaseProvider, checkMigrationStatusUseCaseProvider, startMigrationUseCaseProvider, globalToastManagerProvider);
  }

  /**
   * Builds the view model from already resolved values and skips field injection.
   * globalToastManager stays unset on the returned instance until something injects it.
   */
  public static InputStepViewModel newInstance(IRouterService routerService,
      ResourceProvider resourceProvider, CheckSensitiveTextUseCase checkSensitiveTextUseCase,
      RegisterConfigUseCase registerConfigUseCase, RegisterUseCase registerUseCase,
      StorageManager storageManager, GetAdaInfoUseCase getAdaInfoUseCase,
      StartAdaUseCase startAdaUseCase, PostUserPsychUseCase postUserPsychUseCase,
      UpdateUserInfoUseCase userInfoUseCase, CheckMigrationStatusUseCase checkMigrationStatusUseCase,
      StartMigrationUseCase startMigrationUseCase) {
    return new InputStepViewModel(routerService, resourceProvider, checkSensitiveTextUseCase, registerConfigUseCase, registerUseCase, storageManager, getAdaInfoUseCase, startAdaUseCase, postUserPsychUseCase, userInfoUseCase, checkMigrationStatusUseCase, startMigrationUseCase);
  }
}
