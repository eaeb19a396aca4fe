/*
 * Shows the account migration guide as a dialog. It fills the body text with the member trial
 * message count and forwards taps on migrate and skip to a MigrationViewModel as intents. The
 * dialog renders no state and handles no effects itself.
 */
package com.renlator.ada.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.BaseMviDialogFragment
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.databinding.DialogMigrationGuideBinding
import com.renlator.ada.ui.migration.MigrationViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MigrationGuideDialog : Hilt_MigrationGuideDialog() {

    /**
     * viewModels() scopes this instance to the dialog itself, so it is separate from any
     * MigrationViewModel owned by the host activity.
     */
    private val viewModel: MigrationViewModel by viewModels()

    override val mviViewModel: MigrationViewModel
        get() = viewModel

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogMigrationGuideBinding
        get() = DialogMigrationGuideBinding::inflate

    override fun setupViews(savedInstanceState: Bundle?) {
        // Falls back to 30 when either adaConfig or its count is null; a count of 12 reaches the
        // string resource as 12.
        val count = viewModel.storageManager.adaConfig?.memberUserTrialMessageCount ?: 30
        binding.tvContent.text = String.format(
            getString(R.string.account_migration_guide_dialog_content1, count)
        )
        binding.tvActionMigrate.clickWithTrigger {
            viewModel.processIntent(MigrationViewModel.Intent.ClickStartMigration)
        }
        binding.tvActionSkip.clickWithTrigger {
            viewModel.processIntent(MigrationViewModel.Intent.ClickSkipMigration)
        }
    }

    override fun getCancelable(): Boolean = false
    override fun renderState(state: UiState) { }
    override fun handleBusinessEffect(effect: UiEffect) { }
}
