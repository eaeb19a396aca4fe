/*
 * Submits a user info update through AuthRepository and returns the result unchanged. On Success
 * it copies each non-null nickname, sex and birthday into the cached userBizInfo from
 * StorageManager and stores it back. It also sets needSetLauncher when sex changes.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.core.storage.StorageManager
import com.renlator.ada.domain.body.SubmitUserInfoBody
import com.renlator.ada.domain.repository.AuthRepository
import javax.inject.Inject

class UpdateUserInfoUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    private val storageManager: StorageManager
) {
    suspend operator fun invoke(userInfo: SubmitUserInfoBody,): AdaApiResult<*> {
        return when(val result = authRepository.updateUserInfo(userInfo)) {
            is AdaApiResult.Success -> {
                val userBizInfo = storageManager.userBizInfo
                if (userInfo.nickname != null && userBizInfo != null) {
                    userBizInfo.nickname = userInfo.nickname
                }
                if (userInfo.sex != null) {
                    // With no cached info the left side is null, so any non-null sex counts as a
                    // change and sets the flag.
                    if (userBizInfo?.sex != userInfo.sex) {
                        storageManager.needSetLauncher = true
                    }
                    userBizInfo?.sex = userInfo.sex
                }
                if (userInfo.birthday != null && userBizInfo != null) {
                    userBizInfo.birthday = userInfo.birthday
                }
                // This is assigned back even when nothing was cached, and in that case null is
                // stored.
                storageManager.userBizInfo = userBizInfo
                result
            }
            is AdaApiResult.Failure -> {
                result
            }
        }
    }
}
