/*
 * Declares the hook that injects dependencies into an AdaC2CChatActivity instance.
 */
package com.renlator.ada.ui.chat;

public interface AdaC2CChatActivity_GeneratedInjector {
  void injectAdaC2CChatActivity(AdaC2CChatActivity adaC2CChatActivity);
}
