/*
 * Reducer built from a DomainError for a failed StarGuest login that sets the same fields as
 * LoginFailure.
 */
package com.renlator.ada.ui.login

import com.renlator.ada.core.network.DomainError
import com.renlator.ada.ui.login.InputPhoneViewModel.InputPhoneState

/** 登录失败 */
internal class StarGuestLoginFailure(private val error: DomainError) : (InputPhoneState) -> InputPhoneState {
    override fun invoke(state: InputPhoneState): InputPhoneState {
        // Loading stops, the button is re-enabled and the error's message is shown, while
        // showCodeError is reset to false.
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
