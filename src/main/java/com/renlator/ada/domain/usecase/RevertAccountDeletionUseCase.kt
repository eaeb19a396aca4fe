/*
 * Asks the auth repository to cancel a pending account deletion and returns its Boolean result
 * unchanged.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.domain.repository.AuthRepository

import javax.inject.Inject

/**
 * 撤销账号删除 UseCase
 */
class RevertAccountDeletionUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {
    suspend operator fun invoke(): AdaApiResult<Boolean> = authRepository.cancelAccountDeletion()
}
