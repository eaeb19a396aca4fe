/*
 * Shows a cancelable dialog fragment that inflates its layout through view binding and closes
 * itself when the confirm view is tapped.
 */
package com.renlator.ada.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.renlator.ada.core.base.mvi.BaseMviDialogFragment
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.databinding.DialogReportTopicExplainBinding
import com.renlator.ada.ui.DefaultViewModel

class ReportTopicExplainDialog :
    BaseMviDialogFragment<DialogReportTopicExplainBinding, DefaultViewModel>() {
    /**
     * Scoped to this fragment by viewModels(), so it lives only as long as the dialog; nothing
     * shown here reads from it.
     */
    override val mviViewModel: DefaultViewModel by viewModels()

    override fun getCancelable(): Boolean = true

    companion object {
        const val TAG = "ReportTopicExplainDialog"
    }

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogReportTopicExplainBinding
        get() = DialogReportTopicExplainBinding::inflate

    override fun setupViews(savedInstanceState: Bundle?) {
        // Tapping confirm only dismisses the dialog and sends no result back to the caller.
        binding.tvConfirm.clickWithTrigger { dismiss() }
    }
}
