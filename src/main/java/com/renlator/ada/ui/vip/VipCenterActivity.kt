/*
 * Shows the membership centre screen. This MVI activity asks its view model for VIP info on every
 * onResume and redraws the screen from each VipCenterState it receives. setupViews wires the back
 * button and the plan rows to route names sent through the view model's router service. refreshUI
 * switches between the VIP card and the normal card and fills the count cards. UI effects are
 * received but ignored.
 */
package com.renlator.ada.ui.vip

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.BaseMviActivity
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.databinding.ActivityVipCenterBinding
import com.renlator.ada.ui.vip.VipCenterViewModel.VipCenterIntent
import com.renlator.ada.ui.vip.VipCenterViewModel.VipCenterState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VipCenterActivity :
    Hilt_VipCenterActivity(ActivityVipCenterBinding::inflate) {

    /**
     * The view model is obtained with viewModels(), so it is scoped to this activity and survives
     * configuration changes.
     */
    override val mviViewModel: VipCenterViewModel by viewModels()

    override fun renderState(state: UiState) {
        if (state is VipCenterState) {
            refreshUI(state)
        }
    }

    /**
     * No effect is handled, so any UiEffect the view model sends has no visible result.
     */
    override fun handleEffect(effect: UiEffect) {
    }

    override fun setupViews(savedInstanceState: Bundle?) {

        binding.titleBarLayout.tvTitle.text = getString(R.string.vip_center_title)

        binding.titleBarLayout.icBack.clickWithTrigger {
            finish()
        }

        binding.itemChangeDetail.clickWithTrigger {
            mviViewModel.iRouterService.navigateTo("asset_detail")
        }

        binding.itemChangePlan.clickWithTrigger {
            mviViewModel.iRouterService.navigateTo("subscribe_plan")
        }

        // The manage-plan and Q&A rows are wired with empty actions, so tapping them does nothing.
        binding.itemManagePlan.clickWithTrigger {}

        binding.itemQa.clickWithTrigger { }

        binding.normalCard.llNormalMore.clickWithTrigger {

            mviViewModel.iRouterService.navigateTo("subscribe_plan")
        }


    }

    /**
     * With isVip true, the VIP card shows the name, the plan and the duration. With isVip false,
     * the normal card shows the name and the two plan rows are removed with GONE. The hidden card
     * is made INVISIBLE, so it keeps its space in the layout.
     */
    private fun refreshUI(state: VipCenterState) {
        val userNameText =
            String.format(getString(R.string.vip_center_user_name), state.userName)
        if (state.isVip) {
            binding.vipCard.cardLayout.visibility = View.VISIBLE
            binding.normalCard.cardLayout.visibility = View.INVISIBLE

            binding.itemChangePlan.visibility = View.VISIBLE
            binding.itemManagePlan.visibility = View.VISIBLE

            binding.vipCard.tvName.text = userNameText
            // The plan label is the status string resource with currentPlan appended directly, not
            // formatted into a placeholder.
            binding.vipCard.tvPlan.text =
                getString(R.string.vip_center_user_status) + state.currentPlan

            // vipDuration is turned into a string before formatting, so the resource's placeholder
            // receives text.
            val vipDurationText = String.format(
                getString(R.string.vip_center_vip_more),
                state.vipDuration.toString()
            )
            binding.vipCard.tvVipDuration.text = vipDurationText
        } else {
            binding.vipCard.cardLayout.visibility = View.INVISIBLE
            binding.normalCard.cardLayout.visibility = View.VISIBLE

            binding.itemChangePlan.visibility = View.GONE
            binding.itemManagePlan.visibility = View.GONE

            binding.normalCard.tvName.text = userNameText
            binding.vipCard.tvPlan.text = getString(R.string.vip_center_user_status_empty)
        }

        // The count cards are filled in both branches, so non-VIP users also see their dialogue
        // and image counts.
        binding.cardSubscriptionDialogs.setCount(state.subscriptionDialogCounts)
        binding.cardGiftedDialogs.setCount(state.giftedDialogCounts)
        binding.cardGiftedImages.setCount(state.giftedImageCounts)
        binding.cardAddonDialogs.setCount(state.addonDialogCounts)
        binding.cardAddonImages.setCount(state.addonImageCounts)

    }

    override fun onResume() {
        super.onResume()
        // The request is made in onResume rather than setupViews, so the data is fetched again
        // when the user returns from the routed subscribe_plan or asset_detail screens.
        mviViewModel.processIntent(VipCenterIntent.GetVIPInfo)
    }
}
