/*
 * Effect factory that, when invoked, tells the phone-input screen to show the second privacy
 * dialog.
 */
package com.renlator.ada.ui.login

import com.renlator.ada.ui.login.InputPhoneViewModel.InputPhoneIntent.ClickAgreeAndGetVerifyCode
import com.renlator.ada.ui.login.InputPhoneViewModel.LoginInputPhoneEffect
import com.renlator.ada.ui.login.InputPhoneViewModel.LoginInputPhoneEffect.LoginFlow

/** 第二法条提示弹窗 */
internal object GetVerifyCodeSecondPrivacy : () -> LoginInputPhoneEffect {

    override fun invoke(): LoginInputPhoneEffect {
        // The dialog effect carries the ClickAgreeAndGetVerifyCode intent object, which links the
        // dialog to requesting the verification code.
        return LoginFlow.SecondPrivacyDialog(ClickAgreeAndGetVerifyCode)
    }
}
