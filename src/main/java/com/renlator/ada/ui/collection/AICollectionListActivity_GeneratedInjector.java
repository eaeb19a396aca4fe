/*
 * Lets the Hilt component inject dependencies into an AICollectionListActivity instance.
 */
package com.renlator.ada.ui.collection;

public interface AICollectionListActivity_GeneratedInjector {
  void injectAICollectionListActivity(AICollectionListActivity aICollectionListActivity);
}
