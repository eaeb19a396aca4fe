/*
 * Declares one injection method taking an InputInviteCodeActivity to be filled in.
 */
package com.renlator.ada.ui.home.invite;

public interface InputInviteCodeActivity_GeneratedInjector {
  void injectInputInviteCodeActivity(InputInviteCodeActivity inputInviteCodeActivity);
}
