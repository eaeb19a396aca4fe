/*
 * Shows the user's invite code and the invite message count, and lets the user copy or share them.
 * The view model's state flows into renderState, which fills the code and the count-based texts.
 * Button taps either copy the shown code or open a share dialog. The dialog reads the same state
 * again when one of its options is chosen, then either shares a link or copies a link followed by
 * text.
 */
package com.renlator.ada.ui.home.invite

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import androidx.activity.viewModels
import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.BaseMviHostActivity
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.config.AdaConst
import com.renlator.ada.core.manager.RenlatorShareManager
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.databinding.ActivityMyInviteCodeBinding
import com.renlator.ada.widget.dialog.InviteCodeShareDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * 我的邀请码页面
 */
@AndroidEntryPoint
class MyInviteCodeActivity : Hilt_MyInviteCodeActivity(ActivityMyInviteCodeBinding::inflate) {

    override val mviViewModel: MyInviteCodeViewModel by viewModels()


    /**
     * Built on first show. Its callbacks read mviViewModel.state at tap time, so they use the
     * latest code and count. A null invite code becomes an empty string before the share URL is
     * built.
     */
    private val shareDialog by lazy {
        InviteCodeShareDialog(
            this,
            onWechat = {
                RenlatorShareManager.wechatShareLink(
                    this,
                    false,
                    getString(R.string.my_invite_code_title),
                    getString(
                        R.string.my_invite_code_share_content,
                        mviViewModel.state.value.messageCount
                    ).format(),
                    AdaConst.getShareInviteUrl(mviViewModel.state.value.inviteCode ?: ""),
                    "https://assets.sample.example/files/invite_share.png"
                )
            },
            onCopy = {
                copy(
                    AdaConst.getShareInviteUrl(mviViewModel.state.value.inviteCode ?: "") +
                            getString(
                                R.string.my_invite_code_copy_lnks,
                                mviViewModel.state.value.messageCount
                            ).format()
                )
            },
        )
    }


    /**
     * States of any other type are ignored. messageCount fills the placeholders of both texts.
     */
    override fun renderState(state: UiState) {
        if (state is MyInviteCodeViewModel.State) {
            binding.tvInviteCode.text = state.inviteCode
            binding.tvDesc.text = getString(R.string.my_invite_code_desc).format(state.messageCount)
            binding.tvTips3.text = getString(R.string.my_invite_code_tip_desc3).format(
                state.messageCount,
            )
        }
    }

    /**
     * There are no cases yet, so every effect is dropped.
     */
    override fun handleEffect(effect: UiEffect) {
        when (effect) {
            else -> {

            }
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.icBack.clickWithTrigger {
            finish()
        }

        // This copies whatever renderState last put in tvInviteCode, not the state value directly.
        binding.tvCopy.clickWithTrigger {
            copy(binding.tvInviteCode.text)
        }
        //分享
        binding.iftvShare.clickWithTrigger {
            shareDialog.show()
        }
        binding.tvShare.clickWithTrigger {
            shareDialog.show()
        }
    }

    /**
     * Replaces the current clipboard clip with plain text labelled "invite code" and then shows a
     * success toast. Both the copy button and the dialog's copy option use it.
     */
    internal fun copy(content: CharSequence) {
        val clipManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("invite code", content)
        clipManager.setPrimaryClip(clip)
        globalToastManager.showToast(getString(R.string.copy_success))
    }
}
