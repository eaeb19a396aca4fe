/*
 * Declares the single method that injects dependencies into a VipCenterV1Activity.
 */
package com.renlator.ada.ui.vip;

public interface VipCenterV1Activity_GeneratedInjector {
  void injectVipCenterV1Activity(VipCenterV1Activity vipCenterV1Activity);
}
