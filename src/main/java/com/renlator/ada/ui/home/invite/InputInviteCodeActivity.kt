/*
 * Screen for entering and submitting an invite code. Text edits, focus changes and action taps are
 * sent as intents to InputInviteCodeViewModel. renderState redraws the error text, input border
 * and clear button from the State it emits. The BindSuccess effect shows a success toast and
 * closes the screen.
 */
package com.renlator.ada.ui.home.invite

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bytedance.applog.tracker.Tracker
import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.BaseMviActivity
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.util.ClickableTextBuilder
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.databinding.ActivityInputInviteCodeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InputInviteCodeActivity :
    Hilt_InputInviteCodeActivity(ActivityInputInviteCodeBinding::inflate) {

    override val mviViewModel: InputInviteCodeViewModel by viewModels()

    override fun renderState(state: UiState) {
        // Any state that is not this view model's State is ignored.
        if (state !is InputInviteCodeViewModel.State) return
        binding.tvError.isVisible = state.showInviteCodeError
        binding.tvError.text = state.inviteCodeError
        // Branch order matters: the error border wins over the focus border, so a field with an
        // error keeps the warning border even while focused.
        when {
            state.showInviteCodeError ->
                binding.rlInputCode.setBackgroundResource(R.drawable.bg_rectangle_radius_8_border1_warn_bg02)
            state.inviteCodeFocus ->
                binding.rlInputCode.setBackgroundResource(R.drawable.bg_rectangle_radius_8_border1_gray05_bg02)
            else ->
                binding.rlInputCode.setBackgroundResource(R.drawable.bg_rectangle_radius_8_border1_gray03_bg02)
        }
        // The clear button is shown only while the state's showClearButton flag is set.
        binding.iftvClose.isGone = !state.showClearButton
    }

    override fun handleEffect(effect: UiEffect) {
        // BindSuccess is the only effect handled here; any other effect falls through and nothing
        // happens.
        when (effect) {
            is InputInviteCodeViewModel.Effect.BindSuccess -> {
                globalToastManager.showToast(getString(R.string.input_invite_code_success))
                finish()
            }
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.titleBarLayout.tvTitle.text = getString(R.string.input_invite_code_title)
        binding.titleBarLayout.icBack.clickWithTrigger { finish() }

        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Each edit sends the whole current text, not just the change, so the view model
                // always holds the full code.
                mviViewModel.processIntent(InputInviteCodeViewModel.Intent.InputInviteCode(s.toString()))
            }
        })

        // The focus change goes to the tracker first, then to the view model, whose
        // inviteCodeFocus flag picks the border colour.
        binding.etCode.setOnFocusChangeListener { view, hasFocus ->
            Tracker.onFocusChange(view, hasFocus)
            mviViewModel.processIntent(InputInviteCodeViewModel.Intent.InputInviteCodeFocus(hasFocus))
        }

        binding.tvAction.clickWithTrigger {
            mviViewModel.processIntent(InputInviteCodeViewModel.Intent.ClickAction)
        }

        binding.iftvClose.clickWithTrigger {
            // Setting empty text fires afterTextChanged, so the view model also gets an empty
            // code.
            binding.etCode.setText("")
        }

        // Tips text with a clickable part that opens the contact page in the web view
        binding.tvTips.text = ClickableTextBuilder.build(
            getString(R.string.input_invite_code_tips),
            getString(R.string.input_invite_code_tips_substring),
            {
                // Navigation goes through the view model's router service, and the page address is
                // passed under the "data" key.
                mviViewModel.iRouterService.navigateTo(
                    "ada_webView",
                    bundleOf("data" to "https://work.weixin.qq.com/ca/CONTACT_ID_PLACEHOLDER"),
                )
            },
            ContextCompat.getColor(this, R.color.text01),
        )
        // LinkMovementMethod lets the clickable span receive taps, and the transparent highlight
        // hides the colour a tap would otherwise flash.
        binding.tvTips.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTips.highlightColor = Color.TRANSPARENT
    }
}
