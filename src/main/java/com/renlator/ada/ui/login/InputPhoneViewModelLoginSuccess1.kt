/*
 * Effect factory that takes no input and returns the FinishAuthFlow login-flow effect on every
 * call.
 */
package com.renlator.ada.ui.login

import com.renlator.ada.ui.login.InputPhoneViewModel.LoginInputPhoneEffect

object InputPhoneViewModelLoginSuccess1 : Function0<LoginInputPhoneEffect> {

    override fun invoke(): LoginInputPhoneEffect {
        return LoginInputPhoneEffect.LoginFlow.FinishAuthFlow
    }
}
