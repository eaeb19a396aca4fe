/*
 * Binds an invite code through AuthRepository and returns its result unchanged, with a string
 * payload that may be null.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.domain.repository.AuthRepository
import javax.inject.Inject

class BindInviteCodeUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {

    suspend operator fun invoke(code: String): AdaApiResult<String?> {
        return authRepository.bindInviteCode(code)
    }
}
