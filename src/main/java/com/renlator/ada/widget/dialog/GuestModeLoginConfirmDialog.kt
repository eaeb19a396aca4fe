package com.renlator.ada.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.BaseMviDialogFragment
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.data.model.RegisterConfigModel
import com.renlator.ada.databinding.DialogGuestModeLoginConfirmBinding
import com.renlator.ada.ui.DefaultViewModel

class GuestModeLoginConfirmDialog(
    val config: RegisterConfigModel?,
    private val loginClick: () -> Unit,
) :
    BaseMviDialogFragment<DialogGuestModeLoginConfirmBinding, DefaultViewModel>() {

    /** The fragment manager rebuilds a shown dialog with this after recreation; setupViews then closes it. */
    constructor() : this(null, {})

    companion object {
        const val TAG = "StartExperienceConfirmDialog"
    }

    override val mviViewModel: DefaultViewModel by viewModels()

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogGuestModeLoginConfirmBinding
        get() = DialogGuestModeLoginConfirmBinding::inflate

    override fun getCancelable(): Boolean = true

    override fun setupViews(savedInstanceState: Bundle?) {
        // Restored after recreation, without the values it was shown with: it closes.
        if (savedInstanceState != null) return dismiss()
        // Without a config the trial message count falls back to 30
        binding.tvContent.text = getString(R.string.guest_chat_login_dialog_content2)
            .format(config?.memberUserTrialMessageCount ?: 30)
        // loginClick runs before dismiss, so the callback fires while this dialog is still shown.
        binding.tvStart.clickWithTrigger {
            loginClick()
            dismiss()
        }
        // Cancel only closes the dialog. loginClick is never called on this path.
        binding.tvCancel.clickWithTrigger {
            dismiss()
        }
    }
}
