/*
 * Lets the dependency graph inject members into an AppLockScreenActivity instance.
 */
package com.renlator.ada.ui.home.lock;

public interface AppLockScreenActivity_GeneratedInjector {
  void injectAppLockScreenActivity(AppLockScreenActivity appLockScreenActivity);
}
