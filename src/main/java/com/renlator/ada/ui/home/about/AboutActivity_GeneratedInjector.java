/*
 * Declares the hook through which the injector fills an AboutActivity's members.
 */
package com.renlator.ada.ui.home.about;

public interface AboutActivity_GeneratedInjector {
  void injectAboutActivity(AboutActivity aboutActivity);
}
