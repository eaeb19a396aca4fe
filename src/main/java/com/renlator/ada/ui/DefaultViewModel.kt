/*
 * Declares an MVI view model built by Hilt constructor injection, whose state holds one loading
 * flag that starts false, and whose intent and effect types add no members of their own.
 */
package com.renlator.ada.ui

import com.renlator.ada.core.base.mvi.BaseMviViewModel
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiIntent
import com.renlator.ada.core.base.mvi.UiState

import javax.inject.Inject

class DefaultViewModel @Inject constructor() :
    BaseMviViewModel<DefaultViewModel.Intent, DefaultViewModel.State, DefaultViewModel.Effect>(
        initialState = State()
    ) {

    data class State(
        val isLoading: Boolean = false
    ) : UiState

    interface Intent : UiIntent {
    }

    interface Effect : UiEffect

    override fun handleIntent(intent: Intent) {

    }
}
