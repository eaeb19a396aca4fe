/*
 * Reducer that sets isLoading when a StarGuest login starts; StarGuestLoginSuccess and
 * StarGuestLoginFailure both clear it.
 */
package com.renlator.ada.ui.login

import com.renlator.ada.ui.login.InputPhoneViewModel.InputPhoneState

/** 开始游客登录 */
internal object StarGuestLoginStart : (InputPhoneState) -> InputPhoneState {
    override fun invoke(state: InputPhoneState): InputPhoneState {
        return state.copy(inputViewUIState = state.inputViewUIState.copy(
            isLoading = true
        ))
    }
}
