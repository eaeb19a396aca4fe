/*
 * Reducer that sets isPrivacyChecked to true whatever its prior value, leaving every other input
 * view field as it was.
 */
package com.renlator.ada.ui.login

object InputPhoneViewModelHandleAgreeAndLogin1 : Function1<InputPhoneViewModel.InputPhoneState, InputPhoneViewModel.InputPhoneState> {
    override fun invoke(preState: InputPhoneViewModel.InputPhoneState): InputPhoneViewModel.InputPhoneState {
        return preState.copy(inputViewUIState = preState.inputViewUIState.copy(isPrivacyChecked = true))
    }
}
