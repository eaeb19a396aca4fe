/*
 * Declares the single method that fills the injected members of an AIChatReportFragment.
 */
package com.renlator.ada.ui.report.detail;

public interface AIChatReportFragment_GeneratedInjector {
  void injectAIChatReportFragment(AIChatReportFragment aIChatReportFragment);
}
