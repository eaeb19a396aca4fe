/*
 * Dagger factory that, on each get, takes a Context from its provider and passes it to
 * AppModule.provideNetworkChecker. Every get yields a new NetworkChecker, so keeping one per app
 * is left to scoping outside this class. The static provideNetworkChecker serves callers that
 * already hold a Context and need no provider.
 */
package com.renlator.ada.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;
import com.renlator.ada.core.util.NetworkChecker;

/**
 * Builds the NetworkChecker with the application context.
 */
public final class AppModule_ProvideNetworkCheckerFactory implements Factory<NetworkChecker> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideNetworkCheckerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkChecker get() {
    return provideNetworkChecker(contextProvider.get());
  }

  public static AppModule_ProvideNetworkCheckerFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideNetworkCheckerFactory(contextProvider);
  }

  public static NetworkChecker provideNetworkChecker(Context context) {
    // A null checker from the module throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNetworkChecker(context));
  }
}
