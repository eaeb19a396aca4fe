/*
 * Reducer that sets isLoading when login starts and keeps the other fields; LoginSuccess and
 * LoginFailure both set it back to false.
 */
package com.renlator.ada.ui.login

import com.renlator.ada.ui.login.InputPhoneViewModel.InputPhoneState

/** 开始登录 */
internal object LoginStart : (InputPhoneState) -> InputPhoneState {
    override fun invoke(state: InputPhoneState): InputPhoneState {
        return state.copy(inputViewUIState = state.inputViewUIState.copy(
            isLoading = true
        ))
    }
}
