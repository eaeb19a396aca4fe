/*
 * Picks the first screen at launch by checking, in fixed order, an explicit URL, guest login, full
 * authentication and finally falling back to the login page, running the matching initialization
 * stage before navigating.
 */
package com.renlator.ada

import com.renlator.ada.core.base.mvvm.BaseViewModel
import com.renlator.ada.core.di.InitializationManager
import com.renlator.ada.core.navigation.IRouterService
import com.renlator.ada.domain.repository.AuthRepository
import javax.inject.Inject

/**
 * 应用启动入口页 ViewModel
 * 负责根据登录状态判断跳转到登录页还是主页
 */
class AppLaunchViewModel @Inject constructor(
    private val routerService: IRouterService,
    private val authRepository: AuthRepository,
    private val initializationManager: InitializationManager
) : BaseViewModel() {

    /**
     * 根据登录状态决定跳转到登录页还是主页
     * @param url 自定义URL (如果提供,优先处理)
     */
    suspend fun decideDestination(url: String? = null) {
        // 如果自定义url不为空，优先处理url
        if (!url.isNullOrEmpty()) {
            routerService.navigationTo(url)
            return
        }

        // 如果是游客状态，直接跳转到游客的聊天页
        if (authRepository.isGuestLogin()) {
            initializationManager.afterLogin()
            routerService.navigateTo("app://guest/chat")
            return
        }

        // 否者判断是否已经登录
        if (authRepository.isAuthenticated()) {
            initializationManager.initAll()
            routerService.navigateTo("home")
            return
        }

        // 未登录跳转到登录页，认证中时先执行隐私同意后的初始化
        if (authRepository.isAuthenticating()) {
            // Only this branch runs an initialization stage before the login page; otherwise login
            // opens with no extra setup.
            initializationManager.afterPrivacyAgree()
        }
        routerService.navigateTo("app://auth/login")
    }
}
