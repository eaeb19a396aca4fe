/*
 * Holds two flags, production mode and login state, in one injected instance. Only
 * setConfiguration can change them, and it logs both new values.
 */
package com.renlator.ada.data

import com.renlator.ada.core.util.Logger

import javax.inject.Inject
import javax.inject.Singleton

/**
 * 数据模块全局配置管理。
 */
@Singleton
class AppConfig @Inject constructor() {

    /**
     * 是否为生产环境
     */
    var isProduction: Boolean = true
        private set

    /**
     * 用户是否已登录
     */
    var isUserLoggedIn: Boolean = false
        private set

    init {
        // This logs the default production flag, true, because setConfiguration cannot have run
        // yet while the object is being built.
        Logger.d("AppConfig", "AppConfig Initialized. isProduction: $isProduction")
    }

    /**
     * 更新配置。
     * @param isProd 是否是生产环境
     * @param isLoggedIn 用户是否已登录
     */
    fun setConfiguration(isProd: Boolean, isLoggedIn: Boolean) {
        this.isProduction = isProd
        this.isUserLoggedIn = isLoggedIn
        Logger.d("AppConfig", "AppConfig updated. isProduction: $isProduction, isUserLoggedIn: $isUserLoggedIn")
    }
}
