/*
 * Reducer that empties the phone number and disables the button, which matches HandleInputPhone1,
 * where a blank phone never enables it.
 */
package com.renlator.ada.ui.login

object InputPhoneViewModelHandleClearInput1 : Function1<InputPhoneViewModel.InputPhoneState, InputPhoneViewModel.InputPhoneState> {
    override fun invoke(preState: InputPhoneViewModel.InputPhoneState): InputPhoneViewModel.InputPhoneState {
        return preState.copy(inputViewUIState = preState.inputViewUIState.copy(phoneNumber = "", isButtonEnabled = false))
    }
}
