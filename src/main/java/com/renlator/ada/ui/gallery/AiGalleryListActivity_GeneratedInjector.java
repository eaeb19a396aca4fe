/*
 * Lets the Hilt component inject dependencies into an AiGalleryListActivity instance.
 */
package com.renlator.ada.ui.gallery;

public interface AiGalleryListActivity_GeneratedInjector {
  void injectAiGalleryListActivity(AiGalleryListActivity aiGalleryListActivity);
}
