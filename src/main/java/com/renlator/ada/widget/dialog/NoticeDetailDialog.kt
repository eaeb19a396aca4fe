package com.renlator.ada.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.BaseMviDialogFragment
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.data.model.NoticeListItemModel
import com.renlator.ada.databinding.DialogNoticeDetailBinding
import com.renlator.ada.ui.notice.NoticeViewModel
import com.renlator.ada.ui.notice.NoticeViewModel.NoticeIntent

/**
 * Shows one notice and lets the user act on it once. The item comes in through the constructor, so
 * it is not restored if the system recreates the dialog: that one is built without it and closes.
 */
class NoticeDetailDialog() : BaseMviDialogFragment<DialogNoticeDetailBinding, NoticeViewModel>() {
    lateinit var item: NoticeListItemModel
        private set

    constructor(item: NoticeListItemModel) : this() {
        this.item = item
    }

    // Shared with the hosting activity
    override val mviViewModel: NoticeViewModel by activityViewModels()

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogNoticeDetailBinding
        get() = DialogNoticeDetailBinding::inflate

    override fun getCancelable(): Boolean = true

    companion object {
        /**
         * The tag string does not match this class name, so lookups by class name will not find
         * it.
         */
        const val TAG = "StartExperienceConfirmDialog"
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // Restored after recreation, without the values it was shown with: it closes.
        if (savedInstanceState != null) return dismiss()
        binding.apply {
            tvNoticeAction.clickWithTrigger {
                mviViewModel.processIntent(NoticeIntent.NoticeClicked(item))
                // Dismisses right after sending the intent; any result comes back through the
                // shared activity view model, not this dialog.
                dismiss()
            }
        }
        setData()
    }

    private fun setData() {
        // Reports the view only for unseen items, so reopening a viewed notice sends no second
        // NoticeViewed intent.
        if (!item.viewed) {
            mviViewModel.processIntent(NoticeIntent.NoticeViewed(item.id))
        }
        binding.tvNoticeTitle.text = item.content.title
        binding.tvNoticeContent.text = item.content.content
        // A notice already acted on keeps its button disabled with the done label, so
        // NoticeClicked is sent at most once from here.
        if (item.hasInteracted) {
            binding.tvNoticeAction.isEnabled = false
            binding.tvNoticeAction.text = getString(R.string.notice_list_dialog_action_done)
        } else {
            binding.tvNoticeAction.isEnabled = true
            binding.tvNoticeAction.text = item.content.button.text
        }
    }

    override fun renderState(state: UiState) {
    }

    override fun handleBusinessEffect(effect: UiEffect) {
    }
}
