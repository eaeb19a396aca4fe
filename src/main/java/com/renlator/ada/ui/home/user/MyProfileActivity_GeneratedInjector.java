/*
 * Lets the dependency graph inject members into a MyProfileActivity instance.
 */
package com.renlator.ada.ui.home.user;

public interface MyProfileActivity_GeneratedInjector {
  void injectMyProfileActivity(MyProfileActivity myProfileActivity);
}
