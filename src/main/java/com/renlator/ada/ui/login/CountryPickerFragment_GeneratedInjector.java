/*
 * Declares the hook through which Hilt supplies a CountryPickerFragment's injected members.
 */
package com.renlator.ada.ui.login;

public interface CountryPickerFragment_GeneratedInjector {
  void injectCountryPickerFragment(CountryPickerFragment countryPickerFragment);
}
