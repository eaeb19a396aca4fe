/*
 * Reducer for a successful login that returns the input view to its idle, enabled state.
 */
package com.renlator.ada.ui.login

import com.renlator.ada.ui.login.InputPhoneViewModel.InputPhoneState

/** 登录成功 */
internal object LoginSuccess : (InputPhoneState) -> InputPhoneState {
    override fun invoke(state: InputPhoneState): InputPhoneState {
        // Same fields as LoginFailure, but errorMessage is null, so text left by an earlier
        // failure is cleared.
        return state.copy(inputViewUIState = state.inputViewUIState.copy(
            showCodeError = false,
            isLoading = false,
            errorMessage = null,
            isButtonEnabled = true,
        ))
    }
}
