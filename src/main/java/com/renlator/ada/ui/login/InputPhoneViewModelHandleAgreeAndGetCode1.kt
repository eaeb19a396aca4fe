/*
 * Reducer that marks the privacy box as checked; its body is the same as the HandleAgreeAndLogin1
 * reducer's, and only the name differs.
 */
package com.renlator.ada.ui.login

object InputPhoneViewModelHandleAgreeAndGetCode1 : Function1<InputPhoneViewModel.InputPhoneState, InputPhoneViewModel.InputPhoneState> {
    override fun invoke(preState: InputPhoneViewModel.InputPhoneState): InputPhoneViewModel.InputPhoneState {
        return preState.copy(inputViewUIState = preState.inputViewUIState.copy(isPrivacyChecked = true))
    }
}
