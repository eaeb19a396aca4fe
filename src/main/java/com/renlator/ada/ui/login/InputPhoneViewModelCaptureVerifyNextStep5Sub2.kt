/*
 * Effect factory that wraps the given json string in a CaptureVerifyVerify login-flow effect on
 * each call.
 */
package com.renlator.ada.ui.login

import com.renlator.ada.ui.login.InputPhoneViewModel.LoginInputPhoneEffect

class InputPhoneViewModelCaptureVerifyNextStep5Sub2(private val json: String) :
    () -> LoginInputPhoneEffect {
    override fun invoke() = LoginInputPhoneEffect.LoginFlow.CaptureVerifyVerify(json)
}
