/*
 * Drives the VIP center screen as an MVI view model: a GetVIPInfo intent reaches handleIntent,
 * which requests credit statistics through launchSimple. On success, reduceState writes the stored
 * nickname and the remaining dialog and image counts into VipCenterState, which the screen reads
 * from state.
 */
package com.renlator.ada.ui.vip

import com.renlator.ada.core.base.mvi.BaseMviViewModel
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiIntent
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.navigation.IRouterService
import com.renlator.ada.core.storage.StorageManager
import com.renlator.ada.domain.usecase.GetCreditStatisticUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class VipCenterViewModel @Inject constructor(
    val iRouterService: IRouterService,
    private val getCreditStatisticUseCase: GetCreditStatisticUseCase,
    private val storageManager: StorageManager,
) : BaseMviViewModel<VipCenterViewModel.VipCenterIntent, VipCenterViewModel.VipCenterState, VipCenterViewModel.VipCenterEffect>(VipCenterState()) {

    override val state: StateFlow<VipCenterState>
        get() = super.state

    /**
     * Each reduce produces a new copy of this state. Fields that getVIPInfo never writes keep
     * these defaults, such as "0/200" for subscriptionDialogCounts and 99 for currentPlanDuration.
     */
    data class VipCenterState(
        val isVip: Boolean = false,
        val userName: String = "",
        val vipDuration: Long = 0L,
        val totalDialogCounts: String = "0",
        val totalImageCounts: String = "0",
        val subscriptionDialogCounts: String = "0/200",
        val giftedDialogCounts: String = "0",
        val giftedImageCounts: String = "0",
        val addonDialogCounts: String = "0",
        val addonImageCounts: String = "0",
        val currentPlan: String = "",
        val currentPlanDuration: Int = 99,
    ) : UiState

    sealed interface VipCenterIntent : UiIntent {
        data object GetVIPInfo : VipCenterIntent
    }

    sealed interface VipCenterEffect : UiEffect




    override fun handleIntent(intent: VipCenterIntent) {
       when(intent){
           is VipCenterIntent.GetVIPInfo-> {
               getVIPInfo()
           }
       }
    }

    /**
     * Loading is left to launchSimple through autoManageLoading, and no failure handler is passed
     * here.
     */
    private fun getVIPInfo(){
        launchSimple(
            apiCall = {
                getCreditStatisticUseCase()
            },
            onSuccess = {model->
                reduceState {
                    // The nickname comes from local storage rather than from the response, and
                    // falls back to an empty name when no user info is stored.
                    val nickName= storageManager.userBizInfo?.nickname ?: ""
                    val imageCount = model?.totalCredit?.image?.remainingCount?.toString()
                    val dialogCount = model?.totalCredit?.message?.remainingCount

                    // Only these three fields change; isVip, the plan and the other counts keep
                    // their previous values.
                    copy(
                        userName = nickName,
                        totalDialogCounts = dialogCount.toString(),
                        totalImageCounts = imageCount.toString(),
                    )
                }
            },
            autoManageLoading = true,
        )
    }


}
