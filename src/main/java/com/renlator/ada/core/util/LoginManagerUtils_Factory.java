/*
 * Builds LoginManagerUtils objects from five providers: Context, LogoutUseCase, a CoroutineScope
 * supplied from outside, ResourceProvider and GlobalToastManager. The constructor stores the
 * providers, and get resolves all five in that order and passes them to newInstance, which calls
 * the LoginManagerUtils constructor directly. create makes a new factory from the same providers.
 */
package com.renlator.ada.core.util;

import android.content.Context;

import com.renlator.ada.domain.repository.ResourceProvider;
import com.renlator.ada.domain.usecase.LogoutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LoginManagerUtils_Factory implements Factory<LoginManagerUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  /**
   * The scope comes from whoever supplies this provider, so the lifetime of any coroutine launched
   * in it is bounded by that scope, which this factory does not manage.
   */
  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public LoginManagerUtils_Factory(Provider<Context> contextProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<CoroutineScope> externalScopeProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.contextProvider = contextProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.resourceProvider = resourceProvider;
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  @Override
  public LoginManagerUtils get() {
    // Each call yields a fresh LoginManagerUtils, and the providers decide whether its
    // dependencies are shared.
    return newInstance(contextProvider.get(), logoutUseCaseProvider.get(), externalScopeProvider.get(), resourceProvider.get(), globalToastManagerProvider.get());
  }

  public static LoginManagerUtils_Factory create(Provider<Context> contextProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<CoroutineScope> externalScopeProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new LoginManagerUtils_Factory(contextProvider, logoutUseCaseProvider, externalScopeProvider, resourceProvider, globalToastManagerProvider);
  }

  public static LoginManagerUtils newInstance(Context context, LogoutUseCase logoutUseCase,
      CoroutineScope externalScope, ResourceProvider resourceProvider,
      GlobalToastManager globalToastManager) {
    return new LoginManagerUtils(context, logoutUseCase, externalScope, resourceProvider, globalToastManager);
  }
}
