/*
 * Reducer built from a DomainError that ends a login attempt: it clears loading, shows the error's
 * text and re-enables the button.
 */
package com.renlator.ada.ui.login

import com.renlator.ada.core.network.DomainError
import com.renlator.ada.ui.login.InputPhoneViewModel.InputPhoneState

/** 登录失败 */
internal class LoginFailure(private val error: DomainError) : (InputPhoneState) -> InputPhoneState {
    override fun invoke(state: InputPhoneState): InputPhoneState {
        // showCodeError is forced false, so the failure shows through errorMessage; a null message
        // leaves no error text.
        return state.copy(
            inputViewUIState = state.inputViewUIState.copy(
                showCodeError = false,
                isLoading = false,
                errorMessage = error.message,
                isButtonEnabled = true,
            )
        )
    }
}
