/*
 * Reducer for one-key login service availability: it records the given availability and updates
 * the flag that marks one-key login as shown.
 */
package com.renlator.ada.ui.login

import com.renlator.ada.ui.login.InputPhoneViewModel.InputPhoneState

class InputPhoneViewModelInitAliMobileAuthOnServiceAvailable1(private val available: Boolean) :
    (InputPhoneState) -> InputPhoneState {

    override fun invoke(preState: InputPhoneState): InputPhoneState {
        // For example, true followed by false leaves isOneKeyLoginAvailable false but
        // hasOneKeyLoginShow true.
        return preState.copy(
            inputViewUIState = preState.inputViewUIState.copy(
                isOneKeyLoginAvailable = available,
                // once one-key login has been available it stays marked as shown
                hasOneKeyLoginShow = available || preState.inputViewUIState.hasOneKeyLoginShow
            )
        )
    }
}
