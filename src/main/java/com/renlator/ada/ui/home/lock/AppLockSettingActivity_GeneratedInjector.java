/*
 * Lets the dependency graph inject members into an AppLockSettingActivity instance.
 */
package com.renlator.ada.ui.home.lock;

public interface AppLockSettingActivity_GeneratedInjector {
  void injectAppLockSettingActivity(AppLockSettingActivity appLockSettingActivity);
}
