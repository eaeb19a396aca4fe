/*
 * Asks the auth repository for the user's invite code data and reduces a success to whether a bind
 * code is set; failures pass through as they are.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.domain.repository.AuthRepository
import javax.inject.Inject

class GetInviteCodeUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {
    suspend operator fun invoke(): AdaApiResult<Boolean> {
        return when(val result = authRepository.getMyInviteCode()){
            is AdaApiResult.Success -> {
                // True only when bindCode is non-null and non-empty; a null data object also gives
                // false.
                val isInvite = !result.data?.bindCode.isNullOrEmpty()
                AdaApiResult.Success(isInvite)
            }
            is AdaApiResult.Failure -> result
        }
    }
}
