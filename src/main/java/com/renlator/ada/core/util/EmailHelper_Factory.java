/*
 * Builds EmailHelper objects from a Context, a GlobalToastManager and a ResourceProvider. get
 * resolves each provider and forwards the values to newInstance, which calls the EmailHelper
 * constructor, and create wraps the three providers in a new factory.
 */
package com.renlator.ada.core.util;

import android.content.Context;

import com.renlator.ada.domain.repository.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailHelper_Factory implements Factory<EmailHelper> {
  private final Provider<Context> appContextProvider;

  private final Provider<GlobalToastManager> globalToastManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public EmailHelper_Factory(Provider<Context> appContextProvider,
      Provider<GlobalToastManager> globalToastManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.appContextProvider = appContextProvider;
    this.globalToastManagerProvider = globalToastManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public EmailHelper get() {
    // Values are resolved in constructor order (context, then toast manager, then resources), and
    // each call makes a new EmailHelper.
    return newInstance(appContextProvider.get(), globalToastManagerProvider.get(), resourceProvider.get());
  }

  public static EmailHelper_Factory create(Provider<Context> appContextProvider,
      Provider<GlobalToastManager> globalToastManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new EmailHelper_Factory(appContextProvider, globalToastManagerProvider, resourceProvider);
  }

  /**
   * Callers that already hold resolved values can use this directly and bypass the providers.
   */
  public static EmailHelper newInstance(Context appContext,
      GlobalToastManager globalToastManager, ResourceProvider resourceProvider) {
    return new EmailHelper(appContext, globalToastManager, resourceProvider);
  }
}
