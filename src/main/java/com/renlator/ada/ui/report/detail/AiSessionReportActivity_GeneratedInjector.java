/*
 * Declares the single method that fills the injected members of an AiSessionReportActivity.
 */
package com.renlator.ada.ui.report.detail;

public interface AiSessionReportActivity_GeneratedInjector {
  void injectAiSessionReportActivity(AiSessionReportActivity aiSessionReportActivity);
}
