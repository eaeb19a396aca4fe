/*
 * Produces GlobalLoadingManager objects, which need no dependencies. create always returns one
 * shared factory held in InstanceHolder and built on first access, while get and newInstance make
 * a new GlobalLoadingManager on each call.
 */
package com.renlator.ada.core.util;

import dagger.internal.Factory;

public final class GlobalLoadingManager_Factory implements Factory<GlobalLoadingManager> {
  @Override
  public GlobalLoadingManager get() {
    return newInstance();
  }

  public static GlobalLoadingManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GlobalLoadingManager newInstance() {
    return new GlobalLoadingManager();
  }

  private static final class InstanceHolder {
    private static final GlobalLoadingManager_Factory INSTANCE = new GlobalLoadingManager_Factory();
  }
}
