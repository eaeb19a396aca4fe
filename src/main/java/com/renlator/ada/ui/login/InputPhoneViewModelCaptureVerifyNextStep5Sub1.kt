/*
 * Reducer that sets loading, leaves human-or-bot verification and disables the button; it sets the
 * opposite flags to the Step5Sub3 reducer.
 */
package com.renlator.ada.ui.login

import com.renlator.ada.ui.login.InputPhoneViewModel.InputPhoneState

object InputPhoneViewModelCaptureVerifyNextStep5Sub1 : (InputPhoneState) -> InputPhoneState {
    override fun invoke(preState: InputPhoneState) = preState.copy(
        inputViewUIState = preState.inputViewUIState.copy(
            isLoading = true, inVerifyHumanOrBot = false, isButtonEnabled = false
        )
    )
}
