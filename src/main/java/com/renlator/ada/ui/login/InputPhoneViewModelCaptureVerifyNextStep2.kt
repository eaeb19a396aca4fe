/*
 * Reducer that enters human-or-bot verification and stores the given h5 callback string in the
 * input view state; the loading and button flags stay as they were.
 */
package com.renlator.ada.ui.login

import com.renlator.ada.ui.login.InputPhoneViewModel.InputPhoneState

class InputPhoneViewModelCaptureVerifyNextStep2(private val h5CallbackString: String) :
    (InputPhoneState) -> InputPhoneState {

    override fun invoke(preState: InputPhoneState) = preState.copy(
        inputViewUIState = preState.inputViewUIState.copy(
            inVerifyHumanOrBot = true, h5CallbackString = h5CallbackString
        )
    )
}
