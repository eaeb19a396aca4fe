/*
 * Declares the hook that injects dependencies into a SplashActivity instance.
 */
package com.renlator.ada.ui;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
