/*
 * Builds AliOneKeyLoginServiceImpl for Dagger from three providers: a Context, a
 * GlobalToastManager and an IRouterService. The static create() only wraps the providers in a
 * factory. get() resolves each provider and hands the results to newInstance. newInstance calls
 * the constructor directly, so code that already holds the three objects can skip the providers.
 */
package com.renlator.ada.data.repository;

import android.content.Context;

import com.renlator.ada.core.navigation.IRouterService;
import com.renlator.ada.core.util.GlobalToastManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AliOneKeyLoginServiceImpl_Factory implements Factory<AliOneKeyLoginServiceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<GlobalToastManager> toastManagerProvider;

  private final Provider<IRouterService> routerServiceProvider;

  public AliOneKeyLoginServiceImpl_Factory(Provider<Context> contextProvider,
      Provider<GlobalToastManager> toastManagerProvider,
      Provider<IRouterService> routerServiceProvider) {
    this.contextProvider = contextProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.routerServiceProvider = routerServiceProvider;
  }

  @Override
  public AliOneKeyLoginServiceImpl get() {
    // Each call asks all three providers again and builds a new service; whether the Context,
    // toast manager and router are shared objects depends on how those providers are bound.
    return newInstance(contextProvider.get(), toastManagerProvider.get(), routerServiceProvider.get());
  }

  public static AliOneKeyLoginServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<GlobalToastManager> toastManagerProvider,
      Provider<IRouterService> routerServiceProvider) {
    return new AliOneKeyLoginServiceImpl_Factory(contextProvider, toastManagerProvider, routerServiceProvider);
  }

  public static AliOneKeyLoginServiceImpl newInstance(Context context,
      GlobalToastManager toastManager, IRouterService routerService) {
    return new AliOneKeyLoginServiceImpl(context, toastManager, routerService);
  }
}
