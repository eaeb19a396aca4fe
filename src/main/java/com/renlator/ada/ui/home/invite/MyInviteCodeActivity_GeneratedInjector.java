/*
 * Declares one injection method taking a MyInviteCodeActivity to be filled in.
 */
package com.renlator.ada.ui.home.invite;

public interface MyInviteCodeActivity_GeneratedInjector {
  void injectMyInviteCodeActivity(MyInviteCodeActivity myInviteCodeActivity);
}
