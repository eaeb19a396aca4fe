/*
 * Builds GlobalToastManager objects from a single Context provider: get resolves the Context and
 * passes it to newInstance, which calls the constructor.
 */
package com.renlator.ada.core.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalToastManager_Factory implements Factory<GlobalToastManager> {
  private final Provider<Context> contextProvider;

  public GlobalToastManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GlobalToastManager get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Unlike the no-argument factories, this makes a new factory on each call, because each factory
   * must hold the given provider.
   */
  public static GlobalToastManager_Factory create(Provider<Context> contextProvider) {
    return new GlobalToastManager_Factory(contextProvider);
  }

  public static GlobalToastManager newInstance(Context context) {
    return new GlobalToastManager(context);
  }
}
