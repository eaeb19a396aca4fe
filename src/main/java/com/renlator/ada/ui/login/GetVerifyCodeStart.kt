/*
 * Reducer that sets isLoading when a verification-code request begins and copies every other state
 * field, including button and error, unchanged.
 */
package com.renlator.ada.ui.login

import com.renlator.ada.ui.login.InputPhoneViewModel.InputPhoneState

/** 开始获取验证码 */
internal object GetVerifyCodeStart : (InputPhoneState) -> InputPhoneState {
    override fun invoke(state: InputPhoneState): InputPhoneState {
        return state.copy(inputViewUIState = state.inputViewUIState.copy(
            isLoading = true
        ))
    }
}
