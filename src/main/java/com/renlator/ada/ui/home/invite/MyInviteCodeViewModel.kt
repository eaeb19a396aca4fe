/*
 * View model for the invite-code screen, which starts two loads when it is created: the invite
 * config, which supplies the gift message count, and the user's own invite code. Each load goes
 * through launchSimple, and its result is folded into State with reduceState. Only the invite-code
 * load manages the loading indicator and shows a toast on failure. No intents or effects are acted
 * on.
 */
package com.renlator.ada.ui.home.invite

import com.renlator.ada.core.base.mvi.BaseMviViewModel
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiIntent
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.navigation.IRouterService
import com.renlator.ada.domain.usecase.GetInviteConfigUseCase
import com.renlator.ada.domain.usecase.GetMyInviteCodeUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow

class MyInviteCodeViewModel @Inject constructor(
    private val iRouterService: IRouterService,
    private val getMyInviteCodeUseCase: GetMyInviteCodeUseCase,
    private val getInviteConfigUseCase: GetInviteConfigUseCase
) : BaseMviViewModel<MyInviteCodeViewModel.Intent, MyInviteCodeViewModel.State, MyInviteCodeViewModel.Effect>(
    initialState = State()
) {

    override val state: StateFlow<State>
        get() = super.state

    init {
        getInviteConfig()
        getMyInviteCode()
    }

    private fun getInviteConfig() {
        launchSimple(apiCall = {
            getInviteConfigUseCase()
        }, onSuccess = { data ->
            reduceState {
                // Fall back to 30 gift messages when no config is returned
                copy(messageCount = data?.giftMessageCount ?: 30)
            }
        }, autoManageLoading = false)
    }

    private fun getMyInviteCode() {
        launchSimple(apiCall = {
            getMyInviteCodeUseCase()
        }, onSuccess = { data ->
            reduceState {
                // If data or its inviteCode is null, inviteCode stays null.
                copy(inviteCode = data?.inviteCode)
            }
        }, autoManageLoading = true, autoShowFailureToast = true)
    }

    /**
     * Every intent is ignored.
     */
    override fun handleIntent(intent: Intent) {
    }

    interface Intent : UiIntent
    interface Effect : UiEffect
    data class State(
        val inviteCode: String? = null,
        val messageCount: Int? = 30,
    ) : UiState
}
