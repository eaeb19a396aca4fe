/*
 * Reducer that stores the token passed in as phoneToken in the input view state, leaving every
 * other field unchanged.
 */
package com.renlator.ada.ui.login

import com.renlator.ada.ui.login.InputPhoneViewModel.InputPhoneState

class InputPhoneViewModelInitAliMobileAuthOnGetToken1(private val token: String) :
    (InputPhoneState) -> InputPhoneState {

    override fun invoke(preState: InputPhoneState): InputPhoneState {
        return preState.copy(
            inputViewUIState = preState.inputViewUIState.copy(phoneToken = token)
        )
    }
}
