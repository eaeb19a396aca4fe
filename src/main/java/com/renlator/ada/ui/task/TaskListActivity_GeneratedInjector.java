/*
 * Declares the single method that fills the injected members of a TaskListActivity.
 */
package com.renlator.ada.ui.task;

public interface TaskListActivity_GeneratedInjector {
  void injectTaskListActivity(TaskListActivity taskListActivity);
}
