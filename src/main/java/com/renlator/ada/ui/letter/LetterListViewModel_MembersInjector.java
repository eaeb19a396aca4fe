/*
 * Sets the toast manager on an already built LetterListViewModel, the same step
 * LetterListViewModel_Factory.get performs after construction. injectMembers fetches a
 * GlobalToastManager from the provider on every call and passes it on.
 */
package com.renlator.ada.ui.letter;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.util.GlobalToastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LetterListViewModel_MembersInjector implements MembersInjector<LetterListViewModel> {
  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public LetterListViewModel_MembersInjector(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  public static MembersInjector<LetterListViewModel> create(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new LetterListViewModel_MembersInjector(globalToastManagerProvider);
  }

  @Override
  public void injectMembers(LetterListViewModel instance) {
    // The field is set through the base view model's injector, so this class adds no injection
    // logic of its own.
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
  }
}
