/*
 * Declares the single method that fills the injected members of an AIChatImageFragment.
 */
package com.renlator.ada.ui.report.detail;

public interface AIChatImageFragment_GeneratedInjector {
  void injectAIChatImageFragment(AIChatImageFragment aiChatImageFragment);
}
