/*
 * Returns the current user's invite code data from the auth repository unchanged, while
 * GetInviteCodeUseCase reduces the same call to a flag.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.data.model.MyInviteCodeModel
import com.renlator.ada.domain.repository.AuthRepository
import javax.inject.Inject

class GetMyInviteCodeUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {
    suspend operator fun invoke(): AdaApiResult<MyInviteCodeModel> {
        return authRepository.getMyInviteCode()
    }
}
