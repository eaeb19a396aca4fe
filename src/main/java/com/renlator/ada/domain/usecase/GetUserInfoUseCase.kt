/*
 * Fetches the user's info, caches it in storage and returns it. If the fetched sex differs from
 * the cached one, it also raises the needSetLauncher flag.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.core.storage.StorageManager
import com.renlator.ada.domain.model.UserBizInfo
import com.renlator.ada.domain.repository.AuthRepository
import javax.inject.Inject

class GetUserInfoUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    private val storageManager: StorageManager
) {
    suspend operator fun invoke(): AdaApiResult<UserBizInfo> {
        val result = authRepository.getUserInfo()
        when (result) {
            is AdaApiResult.Success -> {
                // The flag is also raised when there is no cached info but the fetched sex is not
                // null. When both values are null, the flag is left unchanged.
                if (result.data?.sex != storageManager.userBizInfo?.sex) {
                    storageManager.needSetLauncher = true
                }
                storageManager.userBizInfo = result.data
                return AdaApiResult.Success(result.data)
            }

            is AdaApiResult.Failure -> {
                return result
            }
        }
    }
}
