/*
 * Effect factory that returns, on each call, a SecondPrivacyDialog login-flow effect holding the
 * ClickAgreeAndLogin intent.
 */
package com.renlator.ada.ui.login

import com.renlator.ada.ui.login.InputPhoneViewModel.LoginInputPhoneEffect

object InputPhoneViewModelHandleLogin1 : Function0<LoginInputPhoneEffect> {

    override fun invoke(): LoginInputPhoneEffect {
        return LoginInputPhoneEffect.LoginFlow.SecondPrivacyDialog(
            InputPhoneViewModel.InputPhoneIntent.ClickAgreeAndLogin
        )
    }
}
