/*
 * Dialog fragment showing one saved collection item's bot and user messages, with actions to
 * remove it, open its chat, or share it. Each action either calls onCancel or navigates through
 * the router service on the activity-scoped CollectionListViewModel, then dismisses. The MVI base
 * gets that same view model through mviViewModel and builds the binding from inflater. State and
 * effects are ignored, so the view only shows the constructor data.
 */
package com.renlator.ada.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.renlator.ada.core.base.mvi.BaseMviDialogFragment
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.data.model.AICollectionListItemInfo
import com.renlator.ada.databinding.DialogCollectionDetailBinding
import com.renlator.ada.ui.collection.CollectionListViewModel

class CollectionDetailDialog(
    private val data: AICollectionListItemInfo,
    private val onCancel: () -> Unit
) : BaseMviDialogFragment<DialogCollectionDetailBinding, CollectionListViewModel>() {
    /** The fragment manager rebuilds a shown dialog with this after recreation; setupViews then closes it. */
    constructor() : this(AICollectionListItemInfo(null), {})

    // Shared with the hosting activity
    private val viewModel: CollectionListViewModel by viewModels(ownerProducer = { requireActivity() })

    override val mviViewModel: CollectionListViewModel get() = viewModel

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogCollectionDetailBinding = DialogCollectionDetailBinding::inflate

    override fun setupViews(savedInstanceState: Bundle?) = with(binding) {
        // Restored after recreation, without the values it was shown with: it closes.
        if (savedInstanceState != null) return@with dismiss()
        // These texts come from the constructor item alone, never from view model state.
        tvAgentMsg.text = data.botMessage
        tvUserMsg.text = data.userMessage
        iftvCollect.clickWithTrigger {
            // onCancel runs before dismiss, so the caller acts while the dialog is still showing.
            onCancel.invoke()
            dismiss()
        }
        llChat.clickWithTrigger {
            val bundle = Bundle().apply {
                // The chat route gets only the bot message id under "nav_id". The share route
                // below passes the whole item as a Parcelable under "nav_data".
                putString("nav_id", data.botTimMessageId)
            }
            viewModel.iRouterService.navigateTo(
                "chat_ai",
                bundle
            )
            dismiss()
        }
        llShare.clickWithTrigger {
            val bundle = Bundle().apply {
                putParcelable("nav_data", data)
            }
            viewModel.iRouterService.navigateTo(
                "share_collection",
                bundle
            )
            dismiss()
        }
    }

    override fun renderState(state: UiState) {
    }

    override fun handleBusinessEffect(effect: UiEffect) {
    }

    override fun getCancelable(): Boolean = true

    override fun isCancelable(): Boolean = false

    companion object {
        const val TAG = "CancelCollectionConfirmDialog"
    }
}
