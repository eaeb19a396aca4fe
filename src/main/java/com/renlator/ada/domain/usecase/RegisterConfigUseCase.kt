/*
 * Fetches the registration config from the auth repository and caches its converted form in
 * storage. A successful response with no data is turned into a failure, and repository failures
 * are passed on as they are.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.R
import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.core.network.DomainError
import com.renlator.ada.core.storage.StorageManager
import com.renlator.ada.data.model.RegisterConfigModel
import com.renlator.ada.domain.repository.AuthRepository
import com.renlator.ada.domain.repository.ResourceProvider

import javax.inject.Inject

/**
 * 注册配置 UseCase
 *
 * 负责获取注册配置信息，并在成功时将结果保存到 StorageManager。
 */
class RegisterConfigUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    private val resourceProvider: ResourceProvider,
    private val storageManager: StorageManager
) {
    suspend operator fun invoke(): AdaApiResult<RegisterConfigModel> {
        val result = authRepository.getRegisterConfig()
        return when (result) {
            is AdaApiResult.Success -> {
                val model = result.data
                // This runs before the null check, so a success with null data also sets adaConfig
                // to null and clears any earlier cached config.
                storageManager.adaConfig = model?.toInfo()
                if (model != null) {
                    AdaApiResult.Success(model)
                }else{
                    // A success without a body is reported as a failure with code -1 and the
                    // localized request_failed text, so callers never receive a null model.
                    AdaApiResult.Failure(DomainError(-1, resourceProvider.getString(R.string.request_failed)))
                }
            }

            is AdaApiResult.Failure -> {
                // Repository failures pass through unchanged and leave adaConfig untouched.
                result
            }
        }
    }
}
