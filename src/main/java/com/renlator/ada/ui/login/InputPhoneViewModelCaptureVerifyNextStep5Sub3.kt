/*
 * Reducer that clears loading and human-or-bot verification and re-enables the button; it sets the
 * same three flags as the Step4Sub1 reducer.
 */
package com.renlator.ada.ui.login

import com.renlator.ada.ui.login.InputPhoneViewModel.InputPhoneState

object InputPhoneViewModelCaptureVerifyNextStep5Sub3 : (InputPhoneState) -> InputPhoneState {
    override fun invoke(preState: InputPhoneState) = preState.copy(
        inputViewUIState = preState.inputViewUIState.copy(
            isLoading = false, inVerifyHumanOrBot = false, isButtonEnabled = true
        )
    )
}
