package com.renlator.ada.ui.login

import com.renlator.ada.data.model.MigrationStatusModel

/**
 * Factory for handling migration check result.
 *
 * When no migration is required the user is routed onward, otherwise the migration dialog is shown.
 *
 * @param skip true = enterHomepage, false = enterChatRoom
 */
internal fun CheckMigrationResultHandler(
  skip: Boolean,
  viewModel: InputStepViewModel,
): (MigrationStatusModel?) -> Unit = { model ->
  if (model?.status == "NOT_REQUIRED") {
    if (skip) {
      viewModel.enterHomepage()
    } else {
      viewModel.enterChatRoom()
    }
  } else {
    // A null model, or any status other than NOT_REQUIRED, shows the migration dialog, so a
    // missing result never skips migration.
    viewModel.sendEffect(ShowMigrationDialogEffect)
  }
}
