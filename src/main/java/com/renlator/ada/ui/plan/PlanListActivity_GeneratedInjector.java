/*
 * Declares the one method a component uses to inject a PlanListActivity's members.
 */
package com.renlator.ada.ui.plan;

public interface PlanListActivity_GeneratedInjector {
  void injectPlanListActivity(PlanListActivity planListActivity);
}
