/*
 * Sets two fields on a BotGuestRoomFragment: a router service and login manager utilities.
 * injectMembers takes one value from each provider on every call and assigns them through static
 * helpers, the router first and then the login utilities. Each helper writes a single field and
 * can be used on its own.
 */
package com.renlator.ada.ui.chat;

import com.renlator.ada.core.navigation.IRouterService;
import com.renlator.ada.core.util.LoginManagerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BotGuestRoomFragment_MembersInjector implements MembersInjector<BotGuestRoomFragment> {
  private final Provider<IRouterService> iRouterServiceProvider;

  private final Provider<LoginManagerUtils> loginManagerUtilsProvider;

  public BotGuestRoomFragment_MembersInjector(Provider<IRouterService> iRouterServiceProvider,
      Provider<LoginManagerUtils> loginManagerUtilsProvider) {
    this.iRouterServiceProvider = iRouterServiceProvider;
    this.loginManagerUtilsProvider = loginManagerUtilsProvider;
  }

  public static MembersInjector<BotGuestRoomFragment> create(
      Provider<IRouterService> iRouterServiceProvider,
      Provider<LoginManagerUtils> loginManagerUtilsProvider) {
    return new BotGuestRoomFragment_MembersInjector(iRouterServiceProvider, loginManagerUtilsProvider);
  }

  @Override
  public void injectMembers(BotGuestRoomFragment instance) {
    // Providers are called in this order, and neither assignment depends on the other.
    injectIRouterService(instance, iRouterServiceProvider.get());
    injectLoginManagerUtils(instance, loginManagerUtilsProvider.get());
  }

  /**
   * Overwrites the field directly with whatever value is passed, including null.
   */
  public static void injectIRouterService(BotGuestRoomFragment instance,
      IRouterService iRouterService) {
    instance.iRouterService = iRouterService;
  }

  /**
   * Writes only the login utilities field and leaves the router field as it is.
   */
  public static void injectLoginManagerUtils(BotGuestRoomFragment instance,
      LoginManagerUtils loginManagerUtils) {
    instance.loginManagerUtils = loginManagerUtils;
  }
}
