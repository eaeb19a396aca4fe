/*
 * Shows a center dialog fragment built from the base center-dialog binding. Both of its buttons
 * only dismiss it, so it returns nothing to its caller.
 */
package com.renlator.ada.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.renlator.ada.core.base.mvi.BaseCenterDialogFragment
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.databinding.DialogBaseAdaCenterBinding

class ConfirmPhoneNumDialog: BaseCenterDialogFragment<DialogBaseAdaCenterBinding>() {

    companion object {
        const val TAG = "ConfirmPhoneNumDialog"
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogBaseAdaCenterBinding
        get() = DialogBaseAdaCenterBinding::inflate


    /**
     * Returning false keeps taps outside the dialog from closing it, so only the two buttons can
     * close it.
     */
    override val cancelableOutside: Boolean
        get() = false

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.tvNext.clickWithTrigger {
            dismiss()
        }

        binding.tvReInput.clickWithTrigger {
            dismiss()
        }
    }
}
