/*
 * Shows a first-launch privacy dialog that shares the activity's LoginViewModel and sends an
 * AcceptPrivacy or RejectPrivacy intent on confirm or cancel before closing. The body text is a
 * formatted string with two clickable labels, each routing to "ada_webView" with a policy address
 * in the bundle.
 */
package com.renlator.ada.widget.dialog

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.BaseMviDialogFragment
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.config.AdaConst
import com.renlator.ada.core.util.ClickableTextBuilder
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.databinding.DialogFirstPrivacyBinding
import com.renlator.ada.ui.login.LoginViewModel

class FirstPrivacyDialog : BaseMviDialogFragment<DialogFirstPrivacyBinding, LoginViewModel>() {
    /**
     * Scoped to the hosting activity, so the login screen holds the same view model instance that
     * receives these intents.
     */
    private val viewModel : LoginViewModel by activityViewModels()

    override val mviViewModel: LoginViewModel get() = viewModel
    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogFirstPrivacyBinding = DialogFirstPrivacyBinding::inflate

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.tvTitle.text = getString(R.string.login_dialog_first_privacy_title)
        // This plain text is replaced right away by handleTextLink with the linked version.
        binding.tvContent.text = getString(R.string.login_dialog_first_privacy_content)
        handleTextLink()
        binding.tvConfirm.clickWithTrigger { 
            viewModel.processIntent(LoginViewModel.LoginIntent.AcceptPrivacy)
            dismiss() 
        }
        binding.tvCancel.clickWithTrigger { 
            viewModel.processIntent(LoginViewModel.LoginIntent.RejectPrivacy)
            dismiss() 
        }
    }

    private fun handleTextLink() {

        // Without LinkMovementMethod the clickable spans would show but ignore taps.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContent.highlightColor = 0 // 点击时不显示背景色

        val privacy = getString(R.string.login_dialog_first_privacy)
        val userService = getString(R.string.login_dialog_first_userservice)
        // Both labels are substituted into the content's placeholders, so the same strings can be
        // passed as the text to make clickable.
        val content =
            getString(R.string.login_dialog_first_privacy_content, privacy, userService)
        val builder = ClickableTextBuilder.build(
            content,
            privacy,
            {
                val bundle = Bundle().apply {
                    // The privacy and user-service links use the same route and key; only the
                    // "data" value differs.
                    putString("data", AdaConst.getPrivacyPolicy())
                }
                viewModel.routerService.navigateTo("ada_webView", bundle)
            },
            color = ContextCompat.getColor(requireContext(), R.color.text01),
        )
        // Takes the first result rather than content, so both links end up on one text.
        val content2 = ClickableTextBuilder.build(
            builder,
            userService,
            {
                val bundle = Bundle().apply {
                    putString("data", AdaConst.getUserService())
                }
                viewModel.routerService.navigateTo("ada_webView", bundle)
            },
            color = ContextCompat.getColor(requireContext(), R.color.text01),
        )
        binding.tvContent.text = content2
    }

    /**
     * Returns false; the base class reads it through this override.
     */
    override fun getCancelable(): Boolean {
        return false
    }
    override fun renderState(state: UiState) { /* 无状态，可空实现 */ }
    override fun handleBusinessEffect(effect: UiEffect) { /* 无副作用，可空实现 */ }
}
