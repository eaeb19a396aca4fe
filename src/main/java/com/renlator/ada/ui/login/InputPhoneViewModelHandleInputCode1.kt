/*
 * Reducer that stores a typed verification code, clears the code error and loading, and recomputes
 * whether the button is enabled.
 */
package com.renlator.ada.ui.login

import com.renlator.ada.ui.login.InputPhoneViewModel.InputPhoneState

class InputPhoneViewModelHandleInputCode1(private val code: String) :
    (InputPhoneState) -> InputPhoneState {

    override fun invoke(preState: InputPhoneState): InputPhoneState {
        // The button is enabled only when the phone and the code are both non-blank and no
        // human-or-bot check is running, so a code of only spaces keeps it disabled.
        return preState.copy(
            inputViewUIState = preState.inputViewUIState.copy(
                verifyCode = code,
                showCodeError = false,
                isLoading = false,
                isButtonEnabled = preState.inputViewUIState.phoneNumber.isNotBlank() &&
                    !preState.inputViewUIState.inVerifyHumanOrBot && code.isNotBlank()
            )
        )
    }
}
