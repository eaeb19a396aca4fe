/*
 * Logs the user out of the server, clears local storage and the object cache, then logs out of IM.
 * It combines both outcomes into one result, which succeeds only if both logouts succeed.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.core.network.DomainError
import com.renlator.ada.core.storage.StorageManager
import com.renlator.ada.data.ObjectCacheManager
import com.renlator.ada.domain.repository.AuthRepository
import com.renlator.ada.im.TIMConnectManager
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class LogoutUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    private val storageManager: StorageManager,
    private val objectCacheManager: ObjectCacheManager
) {
    suspend operator fun invoke(): AdaApiResult<Any> {
        val httpResult = authRepository.logout()
        // Local data is cleared whatever the server call returned, so a failed HTTP logout still
        // leaves the user signed out on the device.
        storageManager.clearAll()
        objectCacheManager.clear()
        val imResult = logoutIMSuspend()

        // 策略：只要有一个失败，就返回失败，否则成功
        return when {
            // 1. IM 登出失败 -> 返回 IM 错误
            imResult is AdaApiResult.Failure -> imResult

            // 2. HTTP 登出失败 -> 返回 HTTP 错误
            httpResult is com.renlator.ada.core.network.AdaApiResult.Failure -> {
                httpResult
            }

            // 3. 两者都成功
            else -> AdaApiResult.Success(true)
        }
    }

    /**
     * Suspends until the IM logout calls back. The isActive checks skip resuming once the
     * coroutine has been cancelled, and a continuation must not be resumed twice.
     */
    private suspend fun logoutIMSuspend(): AdaApiResult<Any> = suspendCancellableCoroutine { cont ->
        TIMConnectManager.logout(
            onSuccess = {
                if (cont.isActive) {
                    cont.resume(AdaApiResult.Success(true))
                }
            },
            onError = { code, msg ->
                // IM 登出失败
                if (cont.isActive) {
                    cont.resume(AdaApiResult.Failure(DomainError(code, msg)))
                }
            }
        )
    }
}
