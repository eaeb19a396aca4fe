/*
 * Builds a CountryPickerViewModel in two steps. The repository is passed to the constructor, and
 * the MVI base-class toast manager is then set as a field. The static create and newInstance
 * methods let callers build the factory, or a bare instance with no member injection.
 */
package com.renlator.ada.ui.login;

import com.renlator.ada.core.base.mvi.BaseMviViewModel_MembersInjector;
import com.renlator.ada.core.util.GlobalToastManager;
import com.renlator.ada.domain.repository.CountryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryPickerViewModel_Factory implements Factory<CountryPickerViewModel> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public CountryPickerViewModel_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  @Override
  public CountryPickerViewModel get() {
    CountryPickerViewModel instance = newInstance(countryRepositoryProvider.get());
    // This runs only after the constructor returns, so code inside the CountryPickerViewModel
    // constructor sees globalToastManager still unset.
    BaseMviViewModel_MembersInjector.injectGlobalToastManager(instance, globalToastManagerProvider.get());
    return instance;
  }

  public static CountryPickerViewModel_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new CountryPickerViewModel_Factory(countryRepositoryProvider, globalToastManagerProvider);
  }

  /**
   * Returns an instance without globalToastManager; only get() adds it afterwards.
   */
  public static CountryPickerViewModel newInstance(CountryRepository countryRepository) {
    return new CountryPickerViewModel(countryRepository);
  }
}
