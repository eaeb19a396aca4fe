package com.renlator.ada.ui.login

/**
 * Factory for showing the migration dialog effect.
 */
internal val ShowMigrationDialogEffect = { InputStepViewModel.InputStepEffect.ShowMigrationDialog }
