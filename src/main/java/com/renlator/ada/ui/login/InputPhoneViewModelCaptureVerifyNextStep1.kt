/*
 * Reducer that marks the input view as loading and leaves human-or-bot verification, keeping every
 * other state field as it was.
 */
package com.renlator.ada.ui.login

import com.renlator.ada.ui.login.InputPhoneViewModel.InputPhoneState

object InputPhoneViewModelCaptureVerifyNextStep1 : (InputPhoneState) -> InputPhoneState {
    override fun invoke(preState: InputPhoneState) = preState.copy(
        inputViewUIState = preState.inputViewUIState.copy(isLoading = true, inVerifyHumanOrBot = false)
    )
}
