/*
 * Lets the dependency graph inject members into an EditNameActivity instance.
 */
package com.renlator.ada.ui.home.user;

public interface EditNameActivity_GeneratedInjector {
  void injectEditNameActivity(EditNameActivity editNameActivity);
}
