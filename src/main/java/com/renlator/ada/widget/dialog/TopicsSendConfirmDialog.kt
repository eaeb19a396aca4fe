package com.renlator.ada.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.renlator.ada.core.base.mvi.BaseCenterDialogFragment
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.databinding.DialogTopicsSendConfirmBinding

/**
 * 发送确认弹窗
 *
 * - 左按钮「取消」关闭弹窗
 * - 右按钮「发送」先回调 [onConfirm]，再关闭弹窗
 */
class TopicsSendConfirmDialog(
    private val onConfirm: () -> Unit,
) : BaseCenterDialogFragment<DialogTopicsSendConfirmBinding>() {

    /** The fragment manager rebuilds a shown dialog with this after recreation; setupViews then closes it. */
    constructor() : this({})

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogTopicsSendConfirmBinding
        get() = DialogTopicsSendConfirmBinding::inflate

    /**
     * Tapping outside does not close the dialog; only the cancel or send button dismisses it.
     */
    override val cancelableOutside: Boolean
        get() = false

    override fun setupViews(savedInstanceState: Bundle?) {
        // Restored after recreation, without the values it was shown with: it closes.
        if (savedInstanceState != null) return dismiss()
        binding.tvCancel.clickWithTrigger { dismiss() }
        binding.tvConfirm.clickWithTrigger {
            // The callback runs before dismiss, so it fires while the dialog is still attached; a
            // throw from it leaves the dialog open.
            onConfirm.invoke()
            dismiss()
        }
    }

    companion object {
        const val TAG = "TopicsSendConfirmDialog"
    }
}
