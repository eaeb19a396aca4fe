/*
 * Lets the Hilt component inject dependencies into a MainActivity instance.
 */
package com.renlator.ada.ui.home;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
