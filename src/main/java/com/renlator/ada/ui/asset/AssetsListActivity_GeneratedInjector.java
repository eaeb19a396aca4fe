/*
 * Declares the hook that injects dependencies into an AssetsListActivity instance.
 */
package com.renlator.ada.ui.asset;

public interface AssetsListActivity_GeneratedInjector {
  void injectAssetsListActivity(AssetsListActivity assetsListActivity);
}
