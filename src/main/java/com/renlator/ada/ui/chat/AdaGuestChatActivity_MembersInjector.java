/*
 * Sets the storage manager on an AdaGuestChatActivity. injectMembers gets one from the provider on
 * each call and assigns it to the activity's field through the static helper, which can also be
 * called directly.
 */
package com.renlator.ada.ui.chat;

import com.renlator.ada.core.storage.StorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdaGuestChatActivity_MembersInjector implements MembersInjector<AdaGuestChatActivity> {
  private final Provider<StorageManager> storageManagerProvider;

  public AdaGuestChatActivity_MembersInjector(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  public static MembersInjector<AdaGuestChatActivity> create(
      Provider<StorageManager> storageManagerProvider) {
    return new AdaGuestChatActivity_MembersInjector(storageManagerProvider);
  }

  @Override
  public void injectMembers(AdaGuestChatActivity instance) {
    injectStorageManager(instance, storageManagerProvider.get());
  }

  /**
   * Writes the package-visible field directly, replacing any earlier value.
   */
  public static void injectStorageManager(AdaGuestChatActivity instance,
      StorageManager storageManager) {
    instance.storageManager = storageManager;
  }
}
