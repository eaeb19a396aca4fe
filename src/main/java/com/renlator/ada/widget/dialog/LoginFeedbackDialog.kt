/*
 * Shows a contact dialog with two options whose taps become intents on a ShareViewModel, and the
 * dialog reacts only to the view model's effects, not to its state. The WeChat option sends a
 * customer-service intent tagged "NORMAL_SERVICE", and the email option sends SendEmail. When the
 * view model answers with a ShareInfo effect, the carried URL is opened in a web container built
 * on the host activity. The dialog can be cancelled.
 */
package com.renlator.ada.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.core.webview.RenlatorWebManager
import com.renlator.ada.databinding.DialogLoginFeedbackBinding
import com.renlator.ada.ui.share.ShareViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginFeedbackDialog : Hilt_LoginFeedbackDialog<DialogLoginFeedbackBinding, ShareViewModel>() {

    /**
     * Scoped to this dialog alone, so it is created fresh for each instance and handed to the base
     * class via mviViewModel.
     */
    private val mViewModel: ShareViewModel by viewModels()

    override val mviViewModel: ShareViewModel
        get() = mViewModel

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogLoginFeedbackBinding
        get() = DialogLoginFeedbackBinding::inflate

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.tvWechat.clickWithTrigger {
            mViewModel.processIntent(
                ShareViewModel.ShareIntent.WechatCustomerIntent(
                    "NORMAL_SERVICE"
                )
            )
        }
        binding.tvEmail.clickWithTrigger {
            mViewModel.processIntent(ShareViewModel.ShareIntent.SendEmail)
        }
    }

    /**
     * Only ShareInfo is acted on, and every other effect is silently ignored.
     */
    override fun handleBusinessEffect(effect: UiEffect) {
        when (effect) {
            is ShareViewModel.ShareEffect.ShareInfo -> {
                // Uses requireActivity(), so the effect must arrive while the dialog is attached.
                RenlatorWebManager.Builder(requireActivity()).setLoadUrl(effect.url).build()
            }
            else -> {}
        }
    }

    override fun getCancelable(): Boolean {
        return true
    }

    /**
     * Left empty because no view here depends on state.
     */
    override fun renderState(state: UiState) {
    }

    companion object {
        const val TAG = "LoginFeedbackDialog"
    }
}
