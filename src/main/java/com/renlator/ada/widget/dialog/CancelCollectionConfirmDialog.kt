package com.renlator.ada.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.renlator.ada.core.base.mvi.BaseCenterDialogFragment
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.databinding.DialogCancelCollectionConfirmBinding

/**
 * Description   取消收藏确认弹窗
 */
class CancelCollectionConfirmDialog(private val confirmClick: () -> Unit) :
    BaseCenterDialogFragment<DialogCancelCollectionConfirmBinding>() {

    /** The fragment manager rebuilds a shown dialog with this after recreation; setupViews then closes it. */
    constructor() : this({})

    companion object {
        const val TAG = "CancelCollectionConfirmDialog"
    }

    /**
     * Outside taps do not close it, so the choice must come from one of the two buttons.
     */
    override val cancelableOutside: Boolean
        get() = false

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogCancelCollectionConfirmBinding
        get() = DialogCancelCollectionConfirmBinding::inflate

    override fun setupViews(savedInstanceState: Bundle?) {
        // Restored after recreation, without the values it was shown with: it closes.
        if (savedInstanceState != null) return dismiss()
        // Cancel only closes the dialog and never invokes the callback.
        binding.tvCancel.clickWithTrigger {
            dismiss()
        }
        binding.tvConfirm.clickWithTrigger {
            // The callback runs before dismiss, so it executes while the dialog is still attached.
            confirmClick()
            dismiss()
        }
    }
}
