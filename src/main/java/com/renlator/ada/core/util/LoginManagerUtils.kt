/*
 * Logs the user out and then returns them to the login screen, whether the logout succeeds or
 * fails. performLogout runs the logout use case on the IO dispatcher inside an application-wide
 * scope, so the work does not depend on any screen staying alive. It then switches back to Main to
 * show a toast on success and start LoginActivity.
 */
package com.renlator.ada.core.util

import android.content.Context
import android.content.Intent
import com.renlator.ada.R
import com.renlator.ada.core.di.ApplicationScope
import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.domain.repository.ResourceProvider
import com.renlator.ada.domain.usecase.LogoutUseCase
import com.renlator.ada.ui.login.LoginActivity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginManagerUtils @Inject constructor(
    @ApplicationContext private val context: Context,
    private val logoutUseCase: LogoutUseCase,
    @ApplicationScope private val externalScope: CoroutineScope,
    private val resourceProvider: ResourceProvider,
    private val globalToastManager: GlobalToastManager,
) {
    fun performLogout(reason: String = "User Action") {
        Logger.e("logout", reason)
        externalScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                logoutUseCase()
            }
            if (result is AdaApiResult.Success) {
                Logger.d("logout", "数据清理和IM退出成功。")
                globalToastManager.showToast(resourceProvider.getString(R.string.logout_success))
            } else if (result is AdaApiResult.Failure) {
                Logger.e("logout", "警告：数据清理或IM退出过程中出现错误：${result.error.message}")
            }
            // Runs after both outcomes; a failed logout only logs its error.
            navigateToLogin()
        }
    }

    private fun navigateToLogin() {
        val intent = Intent(context, LoginActivity::class.java).apply {
            // NEW_TASK is required to start an Activity from the application context, and
            // CLEAR_TASK removes the existing back stack.
            this.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        context.startActivity(intent)
    }
}
