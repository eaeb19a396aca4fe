/*
 * Builds an InputPhoneViewModel from eleven providers. Nine are resolved in constructor order and
 * passed to the constructor. The other two, the toast manager and the initialization manager, are
 * set as fields once the object exists: the first through the MVI base-class injector, the second
 * through this view model's own injector. Nothing is resolved until get() runs, and each call asks
 * every provider again and returns a new view model.
 */
package com.renlator.ada.ui.login;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.di.InitializationManager;
import com.renlator.ada.core.navigation.IRouterService;
import com.renlator.ada.core.storage.StorageManager;
import com.renlator.ada.core.util.GlobalToastManager;
import com.renlator.ada.core.util.NetworkChecker;
import com.renlator.ada.domain.repository.AliOneKeyLoginService;
import com.renlator.ada.domain.repository.ResourceProvider;
import com.renlator.ada.domain.usecase.AuthCodeLoginUseCase;
import com.renlator.ada.domain.usecase.GetAdaInfoUseCase;
import com.renlator.ada.domain.usecase.SendCaptchaUseCase;
import com.renlator.ada.domain.usecase.StartAdaUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputPhoneViewModel_Factory implements Factory<InputPhoneViewModel> {
  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<NetworkChecker> networkCheckerProvider;

  private final Provider<IRouterService> routerServiceProvider;

  private final Provider<SendCaptchaUseCase> sendCaptchaUseCaseProvider;

  private final Provider<AuthCodeLoginUseCase> authCodeLoginUseCaseProvider;

  /**
   * This is a Provider of ResourceProvider, although its name reads like the dependency itself.
   * Calling get() on it yields the ResourceProvider handed to the constructor.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AliOneKeyLoginService> aliOneKeyLoginServiceProvider;

  private final Provider<StartAdaUseCase> startAdaUseCaseProvider;

  private final Provider<GetAdaInfoUseCase> getAdaInfoUseCaseProvider;

  /**
   * Used only for field injection after construction, never as a constructor argument.
   */
  private final Provider<GlobalToastManager> globalToastManagerProvider;

  /**
   * Also applied after construction, through
   * InputPhoneViewModel_MembersInjector.injectInitializationManager.
   */
  private final Provider<InitializationManager> initializationManagerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved before get().
   */
  public InputPhoneViewModel_Factory(Provider<StorageManager> storageManagerProvider,
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<SendCaptchaUseCase> sendCaptchaUseCaseProvider,
      Provider<AuthCodeLoginUseCase> authCodeLoginUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AliOneKeyLoginService> aliOneKeyLoginServiceProvider,
      Provider<StartAdaUseCase> startAdaUseCaseProvider,
      Provider<GetAdaInfoUseCase> getAdaInfoUseCaseProvider,
      Provider<GlobalToastManager> globalToastManagerProvider,
      Provider<InitializationManager> initializationManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.networkCheckerProvider = networkCheckerProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.sendCaptchaUseCaseProvider = sendCaptchaUseCaseProvider;
    this.authCodeLoginUseCaseProvider = authCodeLoginUseCaseProvider;
    this.resourceProvider = resourceProvider;
    this.aliOneKeyLoginServiceProvider = aliOneKeyLoginServiceProvider;
    this.startAdaUseCaseProvider = startAdaUseCaseProvider;
    this.getAdaInfoUseCaseProvider = getAdaInfoUseCaseProvider;
    this.globalToastManagerProvider = globalToastManagerProvider;
    this.initializationManagerProvider = initializationManagerProvider;
  }

  @Override
  public InputPhoneViewModel get() {
    // Arguments are evaluated left to right, so storageManagerProvider is asked first and
    // getAdaInfoUseCaseProvider last. An exception from any of them ends get() before either field
    // is injected.
    InputPhoneViewModel instance = newInstance(storageManagerProvider.get(), networkCheckerProvider.get(), routerServiceProvider.get(), sendCaptchaUseCaseProvider.get(), authCodeLoginUseCaseProvider.get(), resourceProvider.get(), aliOneKeyLoginServiceProvider.get(), startAdaUseCaseProvider.get(), getAdaInfoUseCaseProvider.get());
    // Field injection starts only here. Code inside the constructor therefore sees
    // globalToastManager and initializationManager still unset.
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
    // Uses the same static write as InputPhoneViewModel_MembersInjector.injectMembers, so both
    // paths set the field identically.
    InputPhoneViewModel_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    return instance;
  }

  /**
   * Takes the eleven providers in constructor order and wraps them without resolving any.
   */
  public static InputPhoneViewModel_Factory create(
      Provider<StorageManager> storageManagerProvider,
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<IRouterService> routerServiceProvider,
      Provider<SendCaptchaUseCase> sendCaptchaUseCaseProvider,
      Provider<AuthCodeLoginUseCase> authCodeLoginUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AliOneKeyLoginService> aliOneKeyLoginServiceProvider,
      Provider<StartAdaUseCase> startAdaUseCaseProvider,
      Provider<GetAdaInfoUseCase> getAdaInfoUseCaseProvider,
      Provider<GlobalToastManager> globalToastManagerProvider,
      Provider<InitializationManager> initializationManagerProvider) {
    return new InputPhoneViewModel_Factory(storageManagerProvider, networkCheckerProvider, routerServiceProvider, sendCaptchaUseCaseProvider, authCodeLoginUseCaseProvider, resourceProvider, aliOneKeyLoginServiceProvider, startAdaUseCaseProvider, getAdaInfoUseCaseProvider, globalToastManagerProvider, initializationManagerProvider);
  }

  /**
   * Calls the constructor with already resolved values and performs no field injection. Neither
   * the toast manager nor the initialization manager is set on the returned view model.
   */
  public static InputPhoneViewModel newInstance(StorageManager storageManager,
      NetworkChecker networkChecker, IRouterService routerService,
      SendCaptchaUseCase sendCaptchaUseCase, AuthCodeLoginUseCase authCodeLoginUseCase,
      ResourceProvider resourceProvider, AliOneKeyLoginService aliOneKeyLoginService,
      StartAdaUseCase startAdaUseCase, GetAdaInfoUseCase getAdaInfoUseCase) {
    return new InputPhoneViewModel(storageManager, networkChecker, routerService, sendCaptchaUseCase, authCodeLoginUseCase, resourceProvider, aliOneKeyLoginService, startAdaUseCase, getAdaInfoUseCase);
  }
}
