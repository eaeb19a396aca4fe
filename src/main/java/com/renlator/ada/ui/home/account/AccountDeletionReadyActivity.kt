/*
 * Final screen shown once account deletion is scheduled. It displays the expected logout time from
 * view model state and offers two buttons, log out or revert, which are sent to the view model as
 * intents. Back presses are swallowed, so the user must use one of those buttons. When the view
 * model emits RevertSuccess, the screen navigates home and closes itself.
 */
package com.renlator.ada.ui.home.account

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.util.DateUtil
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.databinding.ActivityAccountDeletionReadyBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 *      Filename: AccountDeletionReadyActivity
 *
 *  Description: 账号成功即将销毁
 */
@AndroidEntryPoint
class AccountDeletionReadyActivity :
    Hilt_AccountDeletionReadyActivity<ActivityAccountDeletionReadyBinding, AccountDeletionReadyViewModel>(
        ActivityAccountDeletionReadyBinding::inflate
    ) {
    override val mviViewModel: AccountDeletionReadyViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is registered as enabled and does nothing, so back presses are consumed for
        // as long as this activity's lifecycle is active.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // 禁止返回
            }
        })
    }

    override fun renderState(state: UiState) {
        when (state) {
            is AccountDeletionReadyViewModel.State -> {
                // While accountStatus is still null, the time text is left as it is.
                val accountStatus = state.accountStatus ?: return
                // The pattern gives year-month-day followed by a 24-hour time with seconds.
                binding.tvTime.text = DateUtil.timestampToString(
                    accountStatus.expectedLogoutTime,
                    "yyyy-MM-dd HH:mm:ss"
                )
            }
        }
    }

    override fun handleEffect(effect: UiEffect) {
        when (effect) {
            is AccountDeletionReadyViewModel.Effect.RevertSuccess -> {
                mviViewModel.iRouterService.navigateTo("home")
                // Finishing keeps this screen from staying on the back stack behind home.
                finish()
            }
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.tvLogout.clickWithTrigger {
            mviViewModel.processIntent(AccountDeletionReadyViewModel.Intent.Logout)
        }
        binding.tvRevert.clickWithTrigger {
            mviViewModel.processIntent(AccountDeletionReadyViewModel.Intent.RevertRequest)
        }
    }
}
