/*
 * Declares the MVI view model for a chat screen. Injection builds it, it seeds its base class with
 * a ChatState whose isLoading starts false, and it binds its intent, state and effect types to the
 * shared MVI contracts.
 */
package com.renlator.ada.ui.chat

import com.renlator.ada.core.base.mvi.BaseMviViewModel
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiIntent
import com.renlator.ada.core.base.mvi.UiState

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow

class AIChatViewModel @Inject constructor() : BaseMviViewModel<AIChatViewModel.ChatIntent, AIChatViewModel.ChatState, AIChatViewModel.ChatEffect>(
    ChatState()
) {
    override fun handleIntent(intent: ChatIntent) {

    }

    data class ChatState(
        val isLoading: Boolean = false
    ) : UiState

    sealed class ChatEffect : UiEffect

    interface ChatIntent : UiIntent
}
