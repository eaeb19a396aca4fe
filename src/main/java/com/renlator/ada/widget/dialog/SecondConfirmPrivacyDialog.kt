/*
 * Shows a second privacy confirmation whose text carries two tappable links that open the privacy
 * policy and user service pages through the "ada_webView" route. The dialog shares the parent
 * fragment's InputPhoneViewModel, so tapping confirm forwards the intent given at construction to
 * that view model and then closes. Tapping cancel only closes.
 */
package com.renlator.ada.widget.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.BaseMviDialogFragment
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.config.AdaConst
import com.renlator.ada.core.util.ClickableTextBuilder
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.databinding.DialogFirstPrivacyBinding
import com.renlator.ada.ui.login.InputPhoneViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SecondConfirmPrivacyDialog(val intent: InputPhoneViewModel.InputPhoneIntent) :
    Hilt_SecondConfirmPrivacyDialog() {

    /** The fragment manager rebuilds a shown dialog with this after recreation; setupViews then closes it. */
    constructor() : this(InputPhoneViewModel.InputPhoneIntent.ClearPhone)

    companion object {
        const val TAG = "SecondConfirmPrivacyDialog"
    }

    override fun getCancelable() = false

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogFirstPrivacyBinding
        get() = DialogFirstPrivacyBinding::inflate

    // Shares the view model of the parent fragment
    override val mviViewModel: InputPhoneViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun setupViews(savedInstanceState: Bundle?) {
        // Restored after recreation, without the values it was shown with: it closes.
        if (savedInstanceState != null) return dismiss()
        binding.tvTitle.text = getString(R.string.login_dialog_second_privacy_title)

        handleTextLink()

        binding.tvConfirm.clickWithTrigger {
            // The intent is processed before dismiss, so the parent's view model receives it while
            // this dialog is still attached.
            mviViewModel.processIntent(intent)
            dismiss()
        }

        binding.tvCancel.clickWithTrigger {
            dismiss()
        }
    }

    private fun handleTextLink() {
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight stops a tapped link from leaving a coloured background behind.
        binding.tvContent.highlightColor = Color.TRANSPARENT

        // Each link text is passed both as a format argument to the content and as a link target
        // below, so the target string matches what the content shows.
        val privacyTxt = getString(R.string.login_dialog_first_privacy)
        val userServiceTxt = getString(R.string.login_dialog_first_userservice)
        val clickContent = getString(
            R.string.login_dialog_second_privacy_content,
            privacyTxt,
            userServiceTxt
        )

        binding.tvContent.text = ClickableTextBuilder.build(
            clickContent,
            privacyTxt,
            {
                // The route gets the privacy policy value under the "data" key, the same key the
                // user service link uses.
                Bundle().apply {
                    putString("data", AdaConst.getPrivacyPolicy())
                }.also {
                    mviViewModel.routerService.navigateTo("ada_webView", it)
                }
            },
            color = ContextCompat.getColor(
                requireContext(),
                R.color.text01
            ),
            true
        ).let {
            // The first builder result, which already holds the privacy link, is passed in as the
            // content here. This way the final text carries both links.
            ClickableTextBuilder.build(
                it,
                userServiceTxt,
                {
                    Bundle().apply {
                        putString("data", AdaConst.getUserService())
                    }.also {
                        mviViewModel.routerService.navigateTo("ada_webView", it)
                    }
                },
                color = ContextCompat.getColor(
                    requireContext(),
                    R.color.text01
                ),
                true
            )
        }
    }

    /**
     * Neither effects nor state changes alter this dialog, so both handlers are left empty.
     */
    override fun handleBusinessEffect(effect: UiEffect) {
    }

    override fun renderState(state: UiState) {
    }

}
