/*
 * Event name strings for the login and verification-code flow; each constant's value matches its
 * own identifier.
 */
package com.renlator.ada.core.config

object AdaSensorDataConst {
    const val getCode = "getCode" //获取验证码
    const val startFastLogin = "startFastLogin" //一键登录
    const val loginWithOtherPhone = "loginWithOtherPhone" //使用其他方式
    const val captcha_request_send_success = "captcha_request_send_success" //发送验证码
    const val captcha_request_send_start = "captcha_request_send_start" //拉取验证码
}
