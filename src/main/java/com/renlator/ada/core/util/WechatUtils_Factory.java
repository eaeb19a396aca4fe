/*
 * Builds WechatUtils objects from a Context provider and a GlobalToastManager provider. get
 * resolves both and hands them to newInstance, which calls the WechatUtils constructor, and create
 * wraps the two providers in a new factory.
 */
package com.renlator.ada.core.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WechatUtils_Factory implements Factory<WechatUtils> {
  private final Provider<Context> appContextProvider;

  private final Provider<GlobalToastManager> globalToastManagerProvider;

  public WechatUtils_Factory(Provider<Context> appContextProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.globalToastManagerProvider = globalToastManagerProvider;
  }

  @Override
  public WechatUtils get() {
    // Resolution follows the constructor order, context first and then the toast manager, and each
    // call yields a new WechatUtils.
    return newInstance(appContextProvider.get(), globalToastManagerProvider.get());
  }

  public static WechatUtils_Factory create(Provider<Context> appContextProvider,
      Provider<GlobalToastManager> globalToastManagerProvider) {
    return new WechatUtils_Factory(appContextProvider, globalToastManagerProvider);
  }

  public static WechatUtils newInstance(Context appContext,
      GlobalToastManager globalToastManager) {
    return new WechatUtils(appContext, globalToastManager);
  }
}
