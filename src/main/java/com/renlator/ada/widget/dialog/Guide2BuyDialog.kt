/*
 * Shows a dialog whose title, body and action label come from the BuyDialogModel it was built
 * with. On a fresh setup it fills the three text views and updates one custom user-info entry
 * under the key "FstBuyPp". Tapping the action opens the model's link through the view model's
 * router service, then closes the dialog.
 */
package com.renlator.ada.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.renlator.ada.core.base.mvi.BaseMviDialogFragment
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.util.Logger
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.databinding.DialogGuide2BuyBinding
import com.renlator.ada.domain.model.BuyDialogModel
import com.renlator.ada.im.AdaIMUserInfoUtils
import com.renlator.ada.ui.report.AiImagePayViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class Guide2BuyDialog(private val info: BuyDialogModel) :
    Hilt_Guide2BuyDialog() {
    /** The fragment manager rebuilds a shown dialog with this after recreation; setupViews then closes it. */
    constructor() : this(BuyDialogModel(""))

    /**
     * The view model is scoped to this fragment by viewModels() and is also returned as
     * mviViewModel, so the base class and the click handler share one instance.
     */
    private val mViewModel: AiImagePayViewModel by viewModels()

    override val mviViewModel: AiImagePayViewModel
        get() = mViewModel

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogGuide2BuyBinding
        get() = DialogGuide2BuyBinding::inflate

    override fun renderState(state: UiState) {
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // Restored after recreation, without the values it was shown with: it closes.
        if (savedInstanceState != null) return dismiss()
        binding.tvTitle.text = info.title
        binding.tvContent.text = info.content
        binding.tvAction.text = info.button
        // This runs only on a first setup, because a restored dialog has already returned above.
        // It writes an empty byte array, and its callback only logs.
        AdaIMUserInfoUtils.updateCustomInfo(
            "FstBuyPp",
            ByteArray(0),
            callback = {
                Logger.d(TAG, "更新用户信息成功")
            })
        // Navigation is started before dismiss, so the link is opened while the dialog is still
        // attached.
        binding.tvAction.clickWithTrigger {
            mViewModel.iRouterService.navigationTo(info.link)
            this.dismiss()
        }
    }

    override fun getCancelable(): Boolean {
        return true
    }

    override fun handleBusinessEffect(effect: UiEffect) {

    }

    companion object {
        const val TAG = "Guide2BuyDialog"
    }
}
