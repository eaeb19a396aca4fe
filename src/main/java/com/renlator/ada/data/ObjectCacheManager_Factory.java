/*
 * Supplies ObjectCacheManager instances to Dagger: get() pulls a Gson from the stored provider and
 * passes it to newInstance, which constructs a fresh manager on every call.
 */
package com.renlator.ada.data;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObjectCacheManager_Factory implements Factory<ObjectCacheManager> {
  /**
   * Read on each get() rather than at construction, so the Gson is only resolved when a manager is
   * actually requested.
   */
  private final Provider<Gson> gsonProvider;

  public ObjectCacheManager_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ObjectCacheManager get() {
    return newInstance(gsonProvider.get());
  }

  public static ObjectCacheManager_Factory create(Provider<Gson> gsonProvider) {
    return new ObjectCacheManager_Factory(gsonProvider);
  }

  public static ObjectCacheManager newInstance(Gson gson) {
    return new ObjectCacheManager(gson);
  }
}
