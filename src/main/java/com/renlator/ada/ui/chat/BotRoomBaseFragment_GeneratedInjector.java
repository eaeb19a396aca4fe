/*
 * Declares the hook that injects dependencies into a BotRoomBaseFragment instance.
 */
package com.renlator.ada.ui.chat;

public interface BotRoomBaseFragment_GeneratedInjector {
  void injectBotRoomBaseFragment(BotRoomBaseFragment botRoomBaseFragment);
}
