/*
 * Logs a user in through one of three AuthRepository calls, converts the response to a UserInfo
 * and stores it in StorageManager. It then stores the getIMToken result and returns the user as a
 * Success.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.core.storage.StorageManager
import com.renlator.ada.domain.body.SMSLoginBody
import com.renlator.ada.domain.model.UserInfo
import com.renlator.ada.domain.repository.AuthRepository
import javax.inject.Inject

class AuthCodeLoginUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    private val storageManager: StorageManager
) {
    suspend operator fun invoke(
        isGuest: Boolean,
        isOneClick: Boolean,
        body: SMSLoginBody
    ): AdaApiResult<UserInfo> {

        return authRepository.run {

            // isGuest is checked first, so when both flags are true the guest login runs; when
            // neither is set, smsCodeLogin runs.
            val loginResult = when {
                isGuest -> {
                    guestLogin(body)
                }

                isOneClick -> {
                    oneClickLogin(body)
                }

                else -> {
                    smsCodeLogin(body)
                }
            }

            if (loginResult is AdaApiResult.Failure) {
                return loginResult
            }

            // Any result that is not a Failure is a Success here; null data gives a null userInfo,
            // which is still stored and returned.
            val userInfo = (loginResult as AdaApiResult.Success).data?.toDomainModel()
            storageManager.userInfo = userInfo

            // A failed token fetch does not fail the login, and a null token is stored as an empty
            // string.
            getIMToken().let {
                if (it is AdaApiResult.Success) {
                    storageManager.imToken = it.data ?: ""
                }
            }
            AdaApiResult.Success(userInfo) as AdaApiResult<UserInfo>
        }
    }
}
