/*
 * Lets the dependency graph inject members into an EditSexActivity instance.
 */
package com.renlator.ada.ui.home.user;

public interface EditSexActivity_GeneratedInjector {
  void injectEditSexActivity(EditSexActivity editSexActivity);
}
