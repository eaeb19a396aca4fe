/*
 * Declares the single method that fills the injected members of an AICollectionShareActivity.
 */
package com.renlator.ada.ui.share;

public interface AICollectionShareActivity_GeneratedInjector {
  void injectAICollectionShareActivity(AICollectionShareActivity aICollectionShareActivity);
}
