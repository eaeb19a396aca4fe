/*
 * Declares the single method through which the dependency graph fills a LoginActivity's injected
 * members.
 */
package com.renlator.ada.ui.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
