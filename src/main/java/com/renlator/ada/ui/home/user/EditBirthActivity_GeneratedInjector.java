/*
 * Lets the dependency graph inject members into an EditBirthActivity instance.
 */
package com.renlator.ada.ui.home.user;

public interface EditBirthActivity_GeneratedInjector {
  void injectEditBirthActivity(EditBirthActivity editBirthActivity);
}
