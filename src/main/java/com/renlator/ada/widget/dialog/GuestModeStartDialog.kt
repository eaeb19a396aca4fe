/*
 * A non-cancelable dialog that shows a text built from messageCount, with a sub-phrase styled in
 * bold, and closes when the start button is tapped. The base fragment supplies the binding through
 * inflater, and setupViews fills the views.
 */
package com.renlator.ada.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.BaseMviDialogFragment
import com.renlator.ada.core.util.ClickableTextBuilder
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.databinding.DialogGuestModeStartBinding
import com.renlator.ada.ui.DefaultViewModel

/**
 * messageCount is held only in this constructor property, not in fragment arguments, so a
 * recreated dialog no longer has it.
 */
class GuestModeStartDialog(private val messageCount: Int) :
    BaseMviDialogFragment<DialogGuestModeStartBinding, DefaultViewModel>() {
    /** The fragment manager rebuilds a shown dialog with this after recreation; setupViews then closes it. */
    constructor() : this(0)

    companion object {
        const val TAG = "StartExperienceConfirmDialog"
    }

    override fun getCancelable(): Boolean = false

    override val mviViewModel: DefaultViewModel by viewModels()

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogGuestModeStartBinding
        get() = DialogGuestModeStartBinding::inflate

    override fun setupViews(savedInstanceState: Bundle?) {
        // Restored after recreation, without the values it was shown with: it closes.
        if (savedInstanceState != null) return dismiss()
        val content = getString(R.string.guest_chat_start_dialog_content).format(messageCount)
        // Both strings get the same count, so the keyword can match its occurrence in content;
        // with 5, the phrase carrying 5 is the one styled.
        val contentPart = getString(R.string.guest_chat_start_dialog_content_part).format(messageCount)
        val styledText = ClickableTextBuilder.build(
            fullText = content,
            keyword = contentPart,
            clickAction = {},
            isBold = true
        )
        binding.tvContent.text = styledText

        /*开始按钮*/
        binding.tvStart.clickWithTrigger {
            // Closes without passing any result back to the caller.
            dismiss()
        }
    }
}
