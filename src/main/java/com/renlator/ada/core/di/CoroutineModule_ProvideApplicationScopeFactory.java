/*
 * Dagger factory for the CoroutineScope that CoroutineModule.provideApplicationScope returns. It
 * holds no state, so one shared instance is served from a lazily loaded holder. Each get calls the
 * module again, so whether callers share one scope depends on the module and the component's
 * scoping.
 */
package com.renlator.ada.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stateless factory for the application-wide coroutine scope.
 */
public final class CoroutineModule_ProvideApplicationScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideApplicationScope();
  }

  public static CoroutineModule_ProvideApplicationScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideApplicationScope() {
    // A null scope from the module is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(CoroutineModule.INSTANCE.provideApplicationScope());
  }

  private static final class InstanceHolder {
    private static final CoroutineModule_ProvideApplicationScopeFactory INSTANCE = new CoroutineModule_ProvideApplicationScopeFactory();
  }
}
