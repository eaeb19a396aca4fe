/*
 * Declares the single method that injects dependencies into an AITopicsActivity instance.
 */
package com.renlator.ada.ui.topic;

public interface AITopicsActivity_GeneratedInjector {
  void injectAITopicsActivity(AITopicsActivity aiTopicsActivity);
}
