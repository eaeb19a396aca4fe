/*
 * Reducer that ends loading and human-or-bot verification and re-enables the button, so the input
 * view can be acted on again.
 */
package com.renlator.ada.ui.login

import com.renlator.ada.ui.login.InputPhoneViewModel.InputPhoneState

object InputPhoneViewModelCaptureVerifyNextStep4Sub1 :
    (InputPhoneState) -> InputPhoneState {

    override fun invoke(preState: InputPhoneState) = preState.copy(
        inputViewUIState = preState.inputViewUIState.copy(
            isLoading = false,
            inVerifyHumanOrBot = false,
            isButtonEnabled = true
        )
    )
}
