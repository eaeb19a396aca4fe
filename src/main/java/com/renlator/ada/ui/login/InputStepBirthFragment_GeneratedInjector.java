/*
 * Declares the hook through which Hilt supplies an InputStepBirthFragment's injected members.
 */
package com.renlator.ada.ui.login;

public interface InputStepBirthFragment_GeneratedInjector {
  void injectInputStepBirthFragment(InputStepBirthFragment inputStepBirthFragment);
}
