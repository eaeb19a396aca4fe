/*
 * Declares the single method through which the dependency graph fills an InputTextFragment's
 * injected members.
 */
package com.renlator.ada.ui.login;

public interface InputTextFragment_GeneratedInjector {
  void injectInputTextFragment(InputTextFragment inputTextFragment);
}
