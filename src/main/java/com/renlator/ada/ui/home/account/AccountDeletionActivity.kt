/*
 * Shows the account deletion request screen. It loads an information page into the web view
 * container and shows a policy checkbox whose text contains a clickable policy link. Checkbox
 * changes and taps on the action button go to the view model as intents. The view model answers
 * with a ShowConfirmDialog effect carrying the remaining assets, and that opens the confirmation
 * dialog. Rendering state does nothing on this screen.
 */
package com.renlator.ada.ui.home.account

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.bytedance.applog.tracker.Tracker
import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.config.AdaConst
import com.renlator.ada.core.util.ClickableTextBuilder
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.core.webview.RenlatorWebManager
import com.renlator.ada.databinding.ActivityAccountDeletionBinding
import com.renlator.ada.widget.dialog.AccountDeletionConfirmDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 *      Filename: AccountDeletionActivity
 *
 *  Description:  请求注销账号
 */
@AndroidEntryPoint
class AccountDeletionActivity :
    Hilt_AccountDeletionActivity<ActivityAccountDeletionBinding, AccountDeletionViewModel>(
        ActivityAccountDeletionBinding::inflate
    ) {
    override val mviViewModel: AccountDeletionViewModel by viewModels()

    /**
     * This is lazy because it reads binding, so it must not run before the views are bound. It is
     * first used in setupViews.
     */
    private val webManager by lazy {
        RenlatorWebManager.Builder(this)
            .setWebViewContainer(binding.webviewContainer)
    }

    override fun handleEffect(effect: UiEffect) {
        when (effect) {
            is AccountDeletionViewModel.Effect.ShowConfirmDialog -> {
                // The dialog is shown with an empty tag, so it cannot be looked up later by a
                // specific tag.
                AccountDeletionConfirmDialog(effect.remainingAssets).show(supportFragmentManager, "")
            }
        }
    }

    override fun renderState(state: UiState) {
        // nothing
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.titleBarLayout.icBack.clickWithTrigger {
            finish()
        }
        binding.titleBarLayout.tvTitle.text = getString(R.string.account_security_account_deletion)
        binding.tvAction.clickWithTrigger {
            mviViewModel.processIntent(AccountDeletionViewModel.Intent.ClickActionNext)
        }

        // The builder from the lazy field gets its URL and is built only here, after the container
        // view exists.
        webManager.setLoadUrl(AdaConst.getAccountDeletionInfo()).build()
        binding.cbAgreePolicy.setOnCheckedChangeListener { button, isChecked ->
            Tracker.onCheckedChanged(button, isChecked)
            mviViewModel.processIntent(AccountDeletionViewModel.Intent.PrivacyStatusChanged(isChecked))
        }
        val allText = getString(R.string.account_security_privacy)
        val privacyProtocol = getString(R.string.account_security_privacy_1)
        val builder = ClickableTextBuilder.build(
            allText,
            privacyProtocol,
            {
                // This runs when the policy text is clicked. It opens the deletion service page
                // through the "ada_webView" route, with the page URL passed under the "data" key.
                val bundle = Bundle()
                bundle.putString("data", AdaConst.getAccountDeletionService())
                mviViewModel.iRouterService.navigateTo("ada_webView", bundle)
            },
            ContextCompat.getColor(this, R.color.text01)
        )
        binding.tvAgreePolicy.text = builder
        // LinkMovementMethod lets the clickable text receive taps. The transparent highlight
        // removes the coloured box that would otherwise flash on a press.
        binding.tvAgreePolicy.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreePolicy.highlightColor = Color.TRANSPARENT
    }
}
