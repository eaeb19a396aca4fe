/*
 * Function object that, on every call, returns the same LoginFlow.CaptureVerifyInit effect and
 * holds no state of its own.
 */
package com.renlator.ada.ui.login

import com.renlator.ada.ui.login.InputPhoneViewModel.LoginInputPhoneEffect
import com.renlator.ada.ui.login.InputPhoneViewModel.LoginInputPhoneEffect.LoginFlow

internal object AliVerifySmsEffect : () -> LoginInputPhoneEffect {
    override fun invoke(): LoginInputPhoneEffect {
        return LoginFlow.CaptureVerifyInit
    }
}
