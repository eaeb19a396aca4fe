/*
 * Asks the user to confirm logging out. Cancel only dismisses, while confirm sends a Logout intent
 * to the parent fragment's HomeViewModel and then dismisses. The dialog must therefore be shown
 * from a fragment's child fragment manager, since requireParentFragment() throws otherwise.
 */
package com.renlator.ada.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.renlator.ada.core.base.mvi.BaseCenterDialogFragment
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.databinding.DialogLogoutConfirmBinding
import com.renlator.ada.ui.home.HomeViewModel

class LogoutConfirmDialog : BaseCenterDialogFragment<DialogLogoutConfirmBinding>() {
    // Shares the view model of the parent fragment
    private val mviViewModel by viewModels<HomeViewModel>(ownerProducer = { requireParentFragment() })


    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogLogoutConfirmBinding
        get() = DialogLogoutConfirmBinding::inflate

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.tvCancel.clickWithTrigger {
            dismiss()
        }
        binding.tvConfirm.clickWithTrigger {
            // The parent observes this same view model instance, so the parent fragment reacts to
            // the logout.
            mviViewModel.processIntent(HomeViewModel.HomeIntent.Logout)
            dismiss()
        }
    }

    /**
     * Touches outside the dialog do not close it, so the buttons are the intended way out.
     */
    override val cancelableOutside: Boolean
        get() = false

    companion object {
        const val TAG = "CancelCollectionConfirmDialog"
    }
}
