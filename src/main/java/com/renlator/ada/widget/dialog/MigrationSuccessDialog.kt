/*
 * Shows the migration success dialog, whose single button sends EnterHomepage to a
 * MigrationViewModel shared with the host activity. Anything observing that activity-level view
 * model receives the intent; the dialog itself renders no state and handles no effects.
 */
package com.renlator.ada.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.renlator.ada.core.base.mvi.BaseMviDialogFragment
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.databinding.DialogAccountMigrationSuccessBinding
import com.renlator.ada.ui.migration.MigrationViewModel

class MigrationSuccessDialog : BaseMviDialogFragment<DialogAccountMigrationSuccessBinding, MigrationViewModel>() {

    /**
     * activityViewModels() returns the activity-scoped instance, unlike the fragment-scoped one in
     * the guide dialog.
     */
    private val viewModel: MigrationViewModel by activityViewModels()

    override val mviViewModel: MigrationViewModel
        get() = viewModel

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogAccountMigrationSuccessBinding
        get() = DialogAccountMigrationSuccessBinding::inflate

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.tvAction.clickWithTrigger {
            viewModel.processIntent(MigrationViewModel.Intent.EnterHomepage)
        }
    }

    /**
     * Reports the dialog as not cancelable to the base class; the action button is the only input
     * this class handles.
     */
    override fun getCancelable(): Boolean = false
    override fun renderState(state: UiState) { }
    override fun handleBusinessEffect(effect: UiEffect) { }
}
