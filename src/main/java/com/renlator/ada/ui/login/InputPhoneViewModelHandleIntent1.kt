/*
 * Reducer that puts the captured intent's country code into the input view state.
 */
package com.renlator.ada.ui.login

class InputPhoneViewModelHandleIntent1(private val intent: InputPhoneViewModel.InputPhoneIntent) : (InputPhoneViewModel.InputPhoneState) -> InputPhoneViewModel.InputPhoneState {

    override fun invoke(preState: InputPhoneViewModel.InputPhoneState): InputPhoneViewModel.InputPhoneState {
        // The cast requires the intent to be an InputCountryCode.
        return preState.copy(inputViewUIState = preState.inputViewUIState.copy(countryCode = (intent as InputPhoneViewModel.InputPhoneIntent.InputCountryCode).countryCode))
    }
}
