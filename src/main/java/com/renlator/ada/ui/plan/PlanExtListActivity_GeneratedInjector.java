/*
 * Declares the one method a component uses to inject a PlanExtListActivity's members.
 */
package com.renlator.ada.ui.plan;

public interface PlanExtListActivity_GeneratedInjector {
  void injectPlanExtListActivity(PlanExtListActivity planExtListActivity);
}
