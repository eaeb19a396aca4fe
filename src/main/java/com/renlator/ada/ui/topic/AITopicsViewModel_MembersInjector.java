/*
 * Sets the inherited toast manager field on an AITopicsViewModel that already exists.
 * injectMembers asks the provider for a value on each call and delegates the assignment to the
 * base view model's member injector. create only wraps the provider in a new injector.
 */
package com.renlator.ada.ui.topic;

import com.renlator.ada.core.base.mvvm.BaseViewModel_MembersInjector;
import com.renlator.ada.core.util.GlobalToastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AITopicsViewModel_MembersInjector implements MembersInjector<AITopicsViewModel> {
  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public AITopicsViewModel_MembersInjector(Provider<GlobalToastManager> globalToastManagerProvider) {
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  public static MembersInjector<AITopicsViewModel> create(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new AITopicsViewModel_MembersInjector(globalToastManagerProvider);
  }

  @Override
  public void injectMembers(AITopicsViewModel instance) {
    BaseViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
  }
}
