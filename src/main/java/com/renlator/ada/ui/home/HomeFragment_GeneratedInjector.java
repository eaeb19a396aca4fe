/*
 * Lets the Hilt component inject dependencies into a HomeFragment instance.
 */
package com.renlator.ada.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
