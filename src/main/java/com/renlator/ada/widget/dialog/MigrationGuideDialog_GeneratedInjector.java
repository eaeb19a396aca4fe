/*
 * Declares the single method that injects dependencies into a MigrationGuideDialog.
 */
package com.renlator.ada.widget.dialog;

public interface MigrationGuideDialog_GeneratedInjector {
  void injectMigrationGuideDialog(MigrationGuideDialog migrationGuideDialog);
}
