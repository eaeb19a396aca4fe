/*
 * Contract for a one-key login service: callers can check isServiceAvailable, call
 * startOneKeyLogin, and receive a token, a guest choice or an availability change through the
 * settable listener, with release freeing resources.
 */
package com.renlator.ada.domain.repository

/**
 * 阿里一键登录服务接口
 */
interface AliOneKeyLoginService {

    /**
     * 一键登录服务是否可用
     * @return true 可用，false 不可用
     */
    val isServiceAvailable: Boolean

    /**
     * 开始一键登录
     */
    fun startOneKeyLogin()

    /**
     * 隐藏授权页面loading
     */
    fun hideLoading()

    /**
     * 释放资源
     */
    fun release()

    /**
     * 设置监听器
     */
    var onServiceAvailableListener: AliOneKeyLoginListener?

    interface AliOneKeyLoginListener {
        // Receives the token string from the one-key flow.
        fun onGetToken(token: String)
        fun onGuestLogin()
        fun onServiceAvailable(available: Boolean)
    }
}
