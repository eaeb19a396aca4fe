package com.renlator.ada.ui.chat;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of BotGuestRoomFragment (what Hilt's Gradle plugin would generate): its base is an entry point too,
 * so only the injection goes through BotGuestRoomFragment_GeneratedInjector.
 */
public abstract class Hilt_BotGuestRoomFragment extends BotRoomBaseFragment {
  private boolean injected = false;

  Hilt_BotGuestRoomFragment() {
    super();
  }

  /**
   * This replaces the base inject(), which onAttach calls. Only this injector runs for this
   * fragment, once, guarded by its own flag.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BotGuestRoomFragment_GeneratedInjector) this.generatedComponent()).injectBotGuestRoomFragment(UnsafeCasts.<BotGuestRoomFragment>unsafeCast(this));
    }
  }
}
