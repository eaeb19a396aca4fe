/*
 * Reads the current account deletion status from AuthRepository and returns the repository result
 * unchanged; a Success may carry null data.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.data.model.DeleteAccountStatusModel
import com.renlator.ada.domain.repository.AuthRepository
import javax.inject.Inject

class GetAccountDeletionStatusUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {

    suspend operator fun invoke(): AdaApiResult<DeleteAccountStatusModel?> {
        return authRepository.getAccountDeletionStatus()
    }
}
