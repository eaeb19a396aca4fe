package com.renlator.ada.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.renlator.ada.core.base.mvi.BaseCenterDialogFragment
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.databinding.DialogTopicsNeed2BuyBinding

/**
 * The confirm callback is passed through the constructor, so it is not restored if the fragment is
 * recreated from saved state: the recreated dialog closes.
 */
class TopicsNeed2BuyDialog(
    private val onConfirm: () -> Unit
) : BaseCenterDialogFragment<DialogTopicsNeed2BuyBinding>() {
    /** The fragment manager rebuilds a shown dialog with this after recreation; setupViews then closes it. */
    constructor() : this({})

    companion object {
        const val TAG = "TopicsNeed2BuyDialog"
    }

    /**
     * Touches outside the dialog do not dismiss it; only the two buttons close it.
     */
    override val cancelableOutside: Boolean get() = false

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogTopicsNeed2BuyBinding
        get() = DialogTopicsNeed2BuyBinding::inflate

    override fun setupViews(savedInstanceState: Bundle?) {
        // Restored after recreation, without the values it was shown with: it closes.
        if (savedInstanceState != null) return dismiss()
        binding.tvCancel.clickWithTrigger {
            dismiss()
        }
        binding.tvConfirm.clickWithTrigger {
            // The callback runs before dismiss, so it executes while the dialog is still attached.
            onConfirm()
            dismiss()
        }
    }
}
