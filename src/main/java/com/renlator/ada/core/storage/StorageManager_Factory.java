/*
 * Produces StorageManager objects, which need no dependencies: create always hands back one shared
 * factory held in InstanceHolder, while get builds a fresh StorageManager on every call.
 */
package com.renlator.ada.core.storage;

import dagger.internal.Factory;

public final class StorageManager_Factory implements Factory<StorageManager> {
  @Override
  public StorageManager get() {
    return newInstance();
  }

  public static StorageManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StorageManager newInstance() {
    return new StorageManager();
  }

  private static final class InstanceHolder {
    private static final StorageManager_Factory INSTANCE = new StorageManager_Factory();
  }
}
