/*
 * Declares the method a Hilt component implements to inject a LetterDetailActivity.
 */
package com.renlator.ada.ui.letter;

public interface LetterDetailActivity_GeneratedInjector {
  void injectLetterDetailActivity(LetterDetailActivity letterDetailActivity);
}
