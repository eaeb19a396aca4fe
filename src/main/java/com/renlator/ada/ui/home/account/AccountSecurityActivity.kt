/*
 * Hosts the account security screen, which reads the phone number from AccountSecurityViewModel's
 * state. Its back icon closes the screen, and its deletion row routes to the account deletion page
 * through the view model's router service.
 */
package com.renlator.ada.ui.home.account

import android.os.Bundle
import androidx.activity.viewModels
import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.BaseMviHostActivity
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.databinding.ActivityAccountSecurityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountSecurityActivity :
    Hilt_AccountSecurityActivity(ActivityAccountSecurityBinding::inflate) {

    override val mviViewModel: AccountSecurityViewModel by viewModels()

    override fun renderState(state: UiState) {
        // The base class hands over a plain UiState, so any other state type is ignored and the
        // phone row keeps its last value.
        if (state is AccountSecurityViewModel.State) {
            binding.itemPhone.setRightContent(state.phoneNum)
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.titleBarLayout.icBack.clickWithTrigger {
            finish()
        }

        binding.titleBarLayout.tvTitle.text = getString(R.string.user_center_item_account_security)
        binding.itemDeletion.clickWithTrigger {
            mviViewModel.iRouterService.navigateTo("native://account_deletion")
        }
    }

    /**
     * No effects are handled here, so any effect this view model emits has no visible result on
     * this screen.
     */
    override fun handleEffect(effect: UiEffect) {

    }
}
