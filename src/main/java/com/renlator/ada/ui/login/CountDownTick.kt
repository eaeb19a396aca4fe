/*
 * Reducer that writes one countdown value into the login screen state and leaves every other field
 * as it was.
 */
package com.renlator.ada.ui.login

import com.renlator.ada.ui.login.InputPhoneViewModel.InputPhoneState

/** 倒计时 tick */
internal class CountDownTick(private val sec: Int) : (InputPhoneState) -> InputPhoneState {
    override fun invoke(state: InputPhoneState): InputPhoneState {
        // sec is passed positionally, so it fills the first field of verifyCodeUIState's copy.
        return state.copy(verifyCodeUIState = state.verifyCodeUIState.copy(sec))
    }
}
