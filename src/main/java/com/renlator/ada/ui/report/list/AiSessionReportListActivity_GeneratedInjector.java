/*
 * Declares the single method that fills the injected members of an AiSessionReportListActivity.
 */
package com.renlator.ada.ui.report.list;

public interface AiSessionReportListActivity_GeneratedInjector {
  void injectAiSessionReportListActivity(AiSessionReportListActivity aiSessionReportListActivity);
}
