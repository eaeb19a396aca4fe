/*
 * Builds DefaultViewModel objects for Dagger. get constructs the view model with no arguments,
 * then sets its global toast manager through the base MVI view model's injector, so the object is
 * complete before it is returned.
 */
package com.renlator.ada.ui;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.util.GlobalToastManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultViewModel_Factory implements Factory<DefaultViewModel> {
  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public DefaultViewModel_Factory(Provider<GlobalToastManager> globalToastManagerProvider) {
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  @Override
  public DefaultViewModel get() {
    DefaultViewModel instance = newInstance();
    // Field injection has to follow construction, and each get call asks the provider again.
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
    return instance;
  }

  public static DefaultViewModel_Factory create(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new DefaultViewModel_Factory(globalToastManagerProvider);
  }

  public static DefaultViewModel newInstance() {
    return new DefaultViewModel();
  }
}
