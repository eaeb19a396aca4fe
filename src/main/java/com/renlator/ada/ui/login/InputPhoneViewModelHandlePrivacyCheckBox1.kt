/*
 * Reducer that sets isPrivacyChecked to the given checkbox value, so unlike the two agree reducers
 * it can also clear the check.
 */
package com.renlator.ada.ui.login

import com.renlator.ada.ui.login.InputPhoneViewModel.InputPhoneState

class InputPhoneViewModelHandlePrivacyCheckBox1(private val checked: Boolean) :
    (InputPhoneState) -> InputPhoneState {

    override fun invoke(preState: InputPhoneState): InputPhoneState {
        return preState.copy(
            inputViewUIState = preState.inputViewUIState.copy(isPrivacyChecked = checked)
        )
    }
}
