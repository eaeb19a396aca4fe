/*
 * Reducer that records whether the phone input has focus by copying the given flag into
 * inputPhoneFocus; no other field changes.
 */
package com.renlator.ada.ui.login

import com.renlator.ada.ui.login.InputPhoneViewModel.InputPhoneState

class InputPhoneViewModelHandleInputPhoneActive1(private val focus: Boolean) :
    (InputPhoneState) -> InputPhoneState {

    override fun invoke(preState: InputPhoneState): InputPhoneState {
        return preState.copy(
            inputViewUIState = preState.inputViewUIState.copy(inputPhoneFocus = focus)
        )
    }
}
