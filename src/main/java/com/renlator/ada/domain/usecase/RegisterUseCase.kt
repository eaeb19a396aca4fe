/*
 * Submits a registration and, on success, marks the stored user info as registered before giving
 * the caller a plain true.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.core.storage.StorageManager
import com.renlator.ada.domain.body.RegisterBody
import com.renlator.ada.domain.repository.AuthRepository

import javax.inject.Inject

/**
 * 注册 UseCase
 *
 * 负责用户注册业务逻辑。
 */
class RegisterUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    private val storageManager: StorageManager
) {
    suspend operator fun invoke(registerBody: RegisterBody): AdaApiResult<Any?> {
        val result = authRepository.register(registerBody)
        return if (result is AdaApiResult.Success) {
            val info = storageManager.userInfo
            info?.registered = true
            // Writing the object back through the setter gives the changed flag to storage. When
            // no user info is stored, info is null, nothing is flagged and null is written back.
            storageManager.userInfo = info
            // 对外仅返回是否成功
            AdaApiResult.Success(true)
        } else {
            // Failures are returned as they are, typed as Any? like the success value.
            result
        }
    }
}
