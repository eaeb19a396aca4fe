/*
 * Supplies the MMKV instance from StorageModule.INSTANCE.provideMMKV, throwing a
 * NullPointerException if that method returns null.
 */
package com.renlator.ada.core.di;

import com.tencent.mmkv.MMKV;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StorageModule_ProvideMMKVFactory implements Factory<MMKV> {
  @Override
  public MMKV get() {
    return provideMMKV();
  }

  public static StorageModule_ProvideMMKVFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MMKV provideMMKV() {
    return Preconditions.checkNotNullFromProvides(StorageModule.INSTANCE.provideMMKV());
  }

  /**
   * The holder class delays creating the single factory until create is first called, and JVM
   * class initialization makes that creation happen only once.
   */
  private static final class InstanceHolder {
    private static final StorageModule_ProvideMMKVFactory INSTANCE = new StorageModule_ProvideMMKVFactory();
  }
}
