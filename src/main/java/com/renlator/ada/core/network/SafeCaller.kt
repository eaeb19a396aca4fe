/*
 * Wraps one suspending call so that every outcome becomes an AdaApiResult and no exception reaches
 * the caller except coroutine cancellation. Non-zero envelope codes and HTTP error statuses both
 * go through failure, which also handles the 401 logout. I/O errors and any other exception become
 * code -1 with a localised message and never trigger logout.
 */
package com.renlator.ada.core.network

import com.renlator.ada.R
import com.renlator.ada.core.storage.StorageManager
import com.renlator.ada.core.util.LoginManagerUtils
import com.renlator.ada.core.util.Logger
import com.renlator.ada.domain.repository.ResourceProvider
import java.io.IOException
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * Runs one API call and maps the BaseResponseBody envelope to AdaApiResult: code 0 is success, any
 * other code a failure with the server's message. A 401 while a token is stored drops the token and
 * logs the user out.
 */
@Singleton
class SafeCaller @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val storageManager: StorageManager,
    private val logoutManager: Provider<LoginManagerUtils>
) {
    /**
     * The cast to T is unchecked under erasure, so a wrong data type fails only where the caller
     * uses the value. Null data with code 0 still yields Success.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> safeApiCall(call: suspend () -> BaseResponseBody<out T?>): AdaApiResult<T> {
        return try {
            val body = call()
            // Example: code 0 with data x gives Success(x); code 401 with message "m" goes to
            // failure, which logs out when a token is stored and returns a Failure with 401 and
            // "m".
            if (body.code == 0) AdaApiResult.Success(body.data as T)
            else failure(body.code, body.message)
        } catch (e: CancellationException) {
            // Rethrown so the caller's cancellation propagates instead of becoming a Failure. It
            // must be caught before the general Exception clause, which would otherwise swallow
            // it.
            throw e
        } catch (e: HttpException) {
            // HTTP errors carry no envelope message, so failure falls back to request_failed; an
            // HTTP 401 logs out just like a 401 code in the body.
            failure(e.code(), null)
        } catch (e: IOException) {
            Logger.e("SafeCaller", e.message ?: "")
            // Code -1 never equals CODE_UNAUTHORIZED, so I/O failures such as a lost connection
            // never log the user out.
            AdaApiResult.Failure(DomainError(-1, resourceProvider.getString(R.string.network_error)))
        } catch (e: Exception) {
            Logger.e("SafeCaller", e.message ?: "")
            AdaApiResult.Failure(DomainError(-1, resourceProvider.getString(R.string.request_failed)))
        }
    }

    private fun failure(code: Int, message: String?): AdaApiResult.Failure {
        val user = storageManager.userInfo
        // Logout happens only while a non-empty token is stored, so a second 401 from a parallel
        // request finds the emptied token and does not log out again.
        if (code == CODE_UNAUTHORIZED && user != null && user.token.isNotEmpty()) {
            // The token is cleared in storage before performLogout, so any code reading userInfo
            // from then on sees no token.
            storageManager.userInfo = user.copy(token = "")
            // LoginManagerUtils is obtained through the Provider only on this path, not when
            // SafeCaller is constructed.
            logoutManager.get().performLogout("token expired")
        }
        return AdaApiResult.Failure(DomainError(code, message ?: resourceProvider.getString(R.string.request_failed)))
    }

    companion object {
        const val CODE_UNAUTHORIZED = 401
    }
}
