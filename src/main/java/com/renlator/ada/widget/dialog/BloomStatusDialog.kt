/*
 * Shows one bloom status in a dialog, with an icon, a title, content text and buttons whose labels
 * and actions depend on whether the status can be used. The caller passes the status and a confirm
 * callback when constructing it, and setupViews fills the views from them and wires both buttons.
 * Both buttons close the dialog, but only the primary one, and only when canUse is true, runs the
 * callback.
 */
package com.renlator.ada.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.BaseMviDialogFragment
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.databinding.DialogBloomStatusLayoutBinding
import com.renlator.ada.ui.DefaultViewModel

/**
 * Description   绽放状态弹窗
 */
class BloomStatusDialog(private val status: BloomStatusEnum, private val onConfirmClick: () -> Unit) :
    BaseMviDialogFragment<DialogBloomStatusLayoutBinding, DefaultViewModel>() {
    /** The fragment manager rebuilds a shown dialog with this after recreation; setupViews then closes it. */
    constructor() : this(BloomStatusEnum(0, "", "", false), {})

    companion object {
        const val TAG = "BloomStatusDialog"
    }

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogBloomStatusLayoutBinding
        get() = DialogBloomStatusLayoutBinding::inflate

    override val mviViewModel: DefaultViewModel by viewModels()

    override fun getCancelable() = true

    override fun setupViews(savedInstanceState: Bundle?) {
        // Restored after recreation, without the values it was shown with: it closes.
        if (savedInstanceState != null) return dismiss()
        binding.ivIcon.setImageResource(status.res)
        binding.tvTitle.text = status.title
        binding.tvSubtitle.text = status.content
        // With canUse true, both buttons show and the primary one offers immediate use. Otherwise
        // only the primary button remains, with the plain action label.
        if (status.canUse) {
            binding.btnSecondary.isVisible = true
            binding.btnPrimary.text = getString(R.string.ada_chat_bloom_status_right_now)
        } else {
            binding.btnSecondary.isGone = true
            binding.btnPrimary.text = getString(R.string.ada_chat_bloom_status_normal_action)
        }
        binding.btnSecondary.clickWithTrigger {
            dismiss()
        }
        binding.btnPrimary.clickWithTrigger {
            // This uses the same canUse check as the labels, so the plain-action button closes the
            // dialog without calling onConfirmClick.
            if (status.canUse) {
                onConfirmClick()
            }
            dismiss()
        }
    }


    /**
     * res must be a drawable resource id, and canUse picks both the button layout and whether
     * confirming fires the callback.
     */
    data class BloomStatusEnum(
        @DrawableRes val res: Int,
        val title: String,
        val content: String,
        val canUse: Boolean
    )
}
