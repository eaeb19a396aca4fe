/*
 * Asks the user to confirm account deletion in a centered dialog that outside taps do not close.
 * The remainingAssets flag decides whether the extra content line is shown. Confirm sends
 * DeleteAccount to the activity-scoped AccountDeletionViewModel and closes; cancel only closes.
 */
package com.renlator.ada.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels

import com.renlator.ada.core.base.mvi.BaseCenterDialogFragment
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.databinding.DialogAccountDeletionConfirmBinding
import com.renlator.ada.ui.home.account.AccountDeletionViewModel

class AccountDeletionConfirmDialog(private val remainingAssets: Boolean) :
    BaseCenterDialogFragment<DialogAccountDeletionConfirmBinding>() {

    /** The fragment manager rebuilds a shown dialog with this after recreation; setupViews then closes it. */
    constructor() : this(false)

    companion object {
        const val TAG = "AccountDeletionConfirmDialog"
    }

    /**
     * Scoped to the activity, so the intent reaches the instance shared with the activity and with
     * anything else using it as owner, and that instance outlives this dialog's dismissal.
     */
    private val viewModel: AccountDeletionViewModel by viewModels({ requireActivity() })

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogAccountDeletionConfirmBinding
        get() = DialogAccountDeletionConfirmBinding::inflate

    override val cancelableOutside: Boolean get() = false

    override fun setupViews(savedInstanceState: Bundle?) {
        // Restored after recreation, without the values it was shown with: it closes.
        if (savedInstanceState != null) return dismiss()
        // With the no-argument constructor the flag is false, but that path has already returned
        // above.
        if (remainingAssets) {
            binding.tvContent.visibility = View.VISIBLE
        } else {
            binding.tvContent.visibility = View.GONE
        }
        binding.tvCancel.clickWithTrigger {
            dismiss()
        }

        binding.tvConfirm.clickWithTrigger {
            viewModel.processIntent(AccountDeletionViewModel.Intent.DeleteAccount)
            dismiss()
        }
    }

}
