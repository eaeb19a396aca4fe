/*
 * Declares the single method that injects dependencies into a Guide2BuyDialog.
 */
package com.renlator.ada.widget.dialog;

public interface Guide2BuyDialog_GeneratedInjector {
  void injectGuide2BuyDialog(Guide2BuyDialog guide2BuyDialog);
}
