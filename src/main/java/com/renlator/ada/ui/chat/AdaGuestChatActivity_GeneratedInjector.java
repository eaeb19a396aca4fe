/*
 * Declares the hook that injects dependencies into an AdaGuestChatActivity instance.
 */
package com.renlator.ada.ui.chat;

public interface AdaGuestChatActivity_GeneratedInjector {
  void injectAdaGuestChatActivity(AdaGuestChatActivity adaGuestChatActivity);
}
