/*
 * Declares the hook that injects dependencies into a BotGuestRoomFragment instance.
 */
package com.renlator.ada.ui.chat;

public interface BotGuestRoomFragment_GeneratedInjector {
  void injectBotGuestRoomFragment(BotGuestRoomFragment botGuestRoomFragment);
}
