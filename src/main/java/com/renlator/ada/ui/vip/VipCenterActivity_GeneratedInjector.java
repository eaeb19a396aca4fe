/*
 * Declares the single method that injects dependencies into a VipCenterActivity.
 */
package com.renlator.ada.ui.vip;

public interface VipCenterActivity_GeneratedInjector {
  void injectVipCenterActivity(VipCenterActivity vipCenterActivity);
}
