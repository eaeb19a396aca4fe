/*
 * Reducer that stores a typed phone number, ends loading and recomputes the button with the same
 * rule as the code reducer.
 */
package com.renlator.ada.ui.login

import com.renlator.ada.ui.login.InputPhoneViewModel.InputPhoneState

class InputPhoneViewModelHandleInputPhone1(private val phone: String) :
    (InputPhoneState) -> InputPhoneState {

    override fun invoke(preState: InputPhoneState): InputPhoneState {
        // For example, phone "138" with a blank stored code leaves the button disabled.
        return preState.copy(
            inputViewUIState = preState.inputViewUIState.copy(
                phoneNumber = phone,
                isLoading = false,
                isButtonEnabled = phone.isNotBlank() && !preState.inputViewUIState.inVerifyHumanOrBot &&
                    preState.inputViewUIState.verifyCode.isNotBlank()
            )
        )
    }
}
