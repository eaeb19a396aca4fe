/*
 * Reducer for a successful StarGuest login that returns the input view to idle and enabled.
 */
package com.renlator.ada.ui.login

import com.renlator.ada.ui.login.InputPhoneViewModel.InputPhoneState

/** 登录成功 */
internal object StarGuestLoginSuccess : (InputPhoneState) -> InputPhoneState {
    override fun invoke(state: InputPhoneState): InputPhoneState {
        // Like StarGuestLoginFailure's fields, but errorMessage is null, so an earlier failure's
        // message disappears.
        return state.copy(inputViewUIState = state.inputViewUIState.copy(
            showCodeError = false,
            isLoading = false,
            errorMessage = null,
            isButtonEnabled = true,
        ))
    }
}
