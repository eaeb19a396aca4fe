/*
 * Sets the two injected fields of an existing AdaApplication instance, taking one
 * InitializationManager and one AppIconSwitcher from the providers passed at construction. Dagger
 * calls injectMembers on an application object that already exists. The public static inject
 * methods let other code assign a single field without holding an injector.
 */
package com.renlator.ada;

import com.renlator.ada.core.di.InitializationManager;
import com.renlator.ada.core.util.AppIconSwitcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdaApplication_MembersInjector implements MembersInjector<AdaApplication> {
  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<AppIconSwitcher> appIconSwitcherProvider;

  public AdaApplication_MembersInjector(
      Provider<InitializationManager> initializationManagerProvider,
      Provider<AppIconSwitcher> appIconSwitcherProvider) {
    this.initializationManagerProvider = initializationManagerProvider;
    this.appIconSwitcherProvider = appIconSwitcherProvider;
  }

  public static MembersInjector<AdaApplication> create(
      Provider<InitializationManager> initializationManagerProvider,
      Provider<AppIconSwitcher> appIconSwitcherProvider) {
    return new AdaApplication_MembersInjector(initializationManagerProvider, appIconSwitcherProvider);
  }

  @Override
  public void injectMembers(AdaApplication instance) {
    // The initialization manager is fetched and assigned before the icon switcher. Each get() runs
    // on every injection, so whether the objects are shared depends on how the providers are
    // scoped.
    injectInitializationManager(instance, initializationManagerProvider.get());
    injectAppIconSwitcher(instance, appIconSwitcherProvider.get());
  }

  public static void injectInitializationManager(AdaApplication instance,
      InitializationManager initializationManager) {
    instance.initializationManager = initializationManager;
  }

  public static void injectAppIconSwitcher(AdaApplication instance, AppIconSwitcher appIconSwitcher) {
    instance.appIconSwitcher = appIconSwitcher;
  }
}
