package com.renlator.ada.ui.login

import com.renlator.ada.ui.login.InputPhoneViewModel.InputPhoneState

/**
 * Reducer that records whether the code field has focus; no other field changes.
 */
class InputPhoneViewModelHandleInputCodeActive1(private val focus: Boolean) :
    (InputPhoneState) -> InputPhoneState {

    override fun invoke(preState: InputPhoneState): InputPhoneState {
        return preState.copy(
            inputViewUIState = preState.inputViewUIState.copy(inputCodeFocus = focus)
        )
    }
}
