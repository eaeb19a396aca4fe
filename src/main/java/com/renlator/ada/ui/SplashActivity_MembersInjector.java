/*
 * Sets the app lock manager on a SplashActivity. injectMembers takes one from the provider on each
 * call and writes it straight into the activity's field through the static helper.
 */
package com.renlator.ada.ui;

import com.renlator.ada.core.util.AppLockManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<AppLockManager> appLockManagerProvider;

  public SplashActivity_MembersInjector(Provider<AppLockManager> appLockManagerProvider) {
    this.appLockManagerProvider = appLockManagerProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<AppLockManager> appLockManagerProvider) {
    return new SplashActivity_MembersInjector(appLockManagerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectAppLockManager(instance, appLockManagerProvider.get());
  }

  /**
   * The helper is static, so other code can set the field without an injector object. The field
   * has to be visible within this package.
   */
  public static void injectAppLockManager(SplashActivity instance, AppLockManager appLockManager) {
    instance.appLockManager = appLockManager;
  }
}
