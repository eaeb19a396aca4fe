/*
 * Fills the injected fields of an already constructed CountryPickerViewModel. The only such field
 * is globalToastManager, which belongs to the MVI base class and is written through that class's
 * own injector.
 */
package com.renlator.ada.ui.login;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.util.GlobalToastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountryPickerViewModel_MembersInjector implements MembersInjector<CountryPickerViewModel> {
  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public CountryPickerViewModel_MembersInjector(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  public static MembersInjector<CountryPickerViewModel> create(
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new CountryPickerViewModel_MembersInjector(globalToastManagerProvider);
  }

  @Override
  public void injectMembers(CountryPickerViewModel instance) {
    // The provider is asked on every call, so each view model receives whatever instance the
    // provider returns at that moment.
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
  }
}
