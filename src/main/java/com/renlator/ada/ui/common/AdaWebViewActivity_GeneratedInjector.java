/*
 * Lets the Hilt component inject dependencies into an AdaWebViewActivity instance.
 */
package com.renlator.ada.ui.common;

public interface AdaWebViewActivity_GeneratedInjector {
  void injectAdaWebViewActivity(AdaWebViewActivity adaWebViewActivity);
}
