/*
 * Submits an account deletion request through AuthRepository and returns the status result
 * unchanged; the model inside a Success may be null.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.data.model.DeleteAccountStatusModel
import com.renlator.ada.domain.repository.AuthRepository
import javax.inject.Inject

class DeleteAccountUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {

    suspend operator fun invoke(): AdaApiResult<DeleteAccountStatusModel?> {
        return authRepository.submitAccountDeletion()
    }
}
