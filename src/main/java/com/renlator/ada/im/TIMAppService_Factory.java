/*
 * Supplies Dagger with TIMAppService objects; get builds a new service on every call, with no
 * arguments and no caching.
 */
package com.renlator.ada.im;

import dagger.internal.Factory;

public final class TIMAppService_Factory implements Factory<TIMAppService> {
  @Override
  public TIMAppService get() {
    return newInstance();
  }

  public static TIMAppService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TIMAppService newInstance() {
    return new TIMAppService();
  }

  /**
   * The holder class delays creating the shared factory until create first reads it.
   */
  private static final class InstanceHolder {
    private static final TIMAppService_Factory INSTANCE = new TIMAppService_Factory();
  }
}
