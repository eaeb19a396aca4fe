/*
 * Declares the single method that injects dependencies into an AiImagePayDialog.
 */
package com.renlator.ada.widget.dialog;

public interface AiImagePayDialog_GeneratedInjector {
  void injectAiImagePayDialog(AiImagePayDialog aiImagePayDialog);
}
