/*
 * Declares the method a Hilt component implements to inject an AILetterListActivity.
 */
package com.renlator.ada.ui.letter;

public interface AILetterListActivity_GeneratedInjector {
  void injectAILetterListActivity(AILetterListActivity aILetterListActivity);
}
