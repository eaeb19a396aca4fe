/*
 * Drives the invite-code entry screen as an MVI view model: the UI sends Intents to handleIntent,
 * which either updates the immutable State through copy or starts a submit. Typing replaces the
 * code and hides any error. Submitting an empty code shows a localized error without calling the
 * use case. Otherwise the code goes to BindInviteCodeUseCase, with success emitted as a one-off
 * BindSuccess effect and failure shown through the error fields.
 */
package com.renlator.ada.ui.home.invite

import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.BaseMviViewModel
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiIntent
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.navigation.IRouterService
import com.renlator.ada.domain.repository.ResourceProvider
import com.renlator.ada.domain.usecase.BindInviteCodeUseCase
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

class InputInviteCodeViewModel @Inject constructor(
    val iRouterService: IRouterService,
    private val resourceProvider: ResourceProvider,
    private val bindInviteCodeUseCase: BindInviteCodeUseCase
) : BaseMviViewModel<InputInviteCodeViewModel.Intent, InputInviteCodeViewModel.State, InputInviteCodeViewModel.Effect>(
    State()
) {

    data class State(
        val inviteCode: String = "",
        val inviteCodeFocus: Boolean = false,
        val showInviteCodeError: Boolean = false,
        val inviteCodeError: String? = null,
        val showClearButton: Boolean = false
    ) : UiState

    sealed interface Intent : UiIntent {
        data class InputInviteCode(val code: String) : Intent
        data class InputInviteCodeFocus(val focus: Boolean) : Intent
        data object ClickAction : Intent
    }

    sealed interface Effect : UiEffect {
        data object BindSuccess : Effect
    }

    /**
     * Re-exposes the base flow with its type narrowed to this screen's State.
     */
    override val state: StateFlow<State> get() = super.state

    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.InputInviteCode -> inviteCodeChanged(intent.code)
            is Intent.InputInviteCodeFocus -> reduceState { copy(inviteCodeFocus = intent.focus) }
            Intent.ClickAction -> submit()
        }
    }

    /**
     * Each edit clears the error flag, so a failed-submit message disappears once the user types;
     * for example "" hides the clear button and "A1" shows it.
     */
    private fun inviteCodeChanged(code: String) {
        reduceState {
        copy(
            inviteCode = code,
            showInviteCodeError = false,
            inviteCodeError = "",
            showClearButton = code.isNotEmpty()
        )
    }
}

    private fun submit() {
        // An empty code returns early, so the use case is never called with an empty string.
        if (state.value.inviteCode.isEmpty()) {
            val errorMsg = resourceProvider.getString(R.string.input_invite_code_error)
            reduceState {
        copy(showInviteCodeError = true, inviteCodeError = errorMsg)
    }
            return
        }

    // The code is read inside the lambda, so its value is taken when that block runs. A failure's
    // message, which may be null, becomes the displayed error.
    launchSimple(
        { bindInviteCodeUseCase(state.value.inviteCode) },
        { sendEffect { Effect.BindSuccess } },
        { error ->
            reduceState {
        copy(showInviteCodeError = true, inviteCodeError = error.message)
    }
        },
        true,
        false
    )
}
}
