/*
 * Shows the VIP center screen. Setup fills the title bar, wires the back and navigation clicks,
 * then asks the view model for VIP info with a GetVIPInfo intent. Each VipCenterState the view
 * model emits is drawn into the normal card and the two subscription count cards, and effects are
 * ignored.
 */
package com.renlator.ada.ui.vip

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.databinding.ActivityVipCenterV1Binding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VipCenterV1Activity : Hilt_VipCenterV1Activity<ActivityVipCenterV1Binding, VipCenterViewModel>(ActivityVipCenterV1Binding::inflate) {

    override val mviViewModel: VipCenterViewModel by viewModels()

    /**
     * Only VipCenterState is handled; any other UiState leaves the screen unchanged.
     */
    override fun renderState(state: UiState) {
        when (state) {
            is VipCenterViewModel.VipCenterState -> {
                refreshUI(state)
            }
        }
    }

    override fun handleEffect(effect: UiEffect) {}

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.titleBarLayout.tvTitle.text = getString(R.string.vip_center_title)
        binding.titleBarLayout.icBack.clickWithTrigger(block = { finish() })
        // Navigation goes through the view model's router service by a string route key.
        binding.itemChangeDetail.clickWithTrigger(block = { mviViewModel.iRouterService.navigateTo("asset_detail") })
        binding.normalCard.llNormalMore.clickWithTrigger(block = {
            mviViewModel.iRouterService.navigateTo("subscribe_plan")
        })
        mviViewModel.processIntent(VipCenterViewModel.VipCenterIntent.GetVIPInfo)
    }

    private fun refreshUI(state: VipCenterViewModel.VipCenterState) {
        // The string resource must hold a placeholder that accepts the user name string.
        val name = String.format(getString(R.string.vip_center_user_name), state.userName)
        // The card is made visible on every render, so until the first state arrives it keeps the
        // visibility set in the layout.
        binding.normalCard.cardLayout.isVisible = true
        binding.normalCard.tvName.text = name
        binding.cardSubscriptionDialogs.setCount(state.totalDialogCounts)
        binding.cardSubscriptionImg.setCount(state.totalImageCounts)
    }
}
