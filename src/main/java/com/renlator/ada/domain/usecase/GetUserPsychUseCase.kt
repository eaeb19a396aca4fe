/*
 * Passes the request for the user's psych entries straight to the auth repository and returns its
 * result unchanged.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.data.model.UserPsychModel
import com.renlator.ada.domain.repository.AuthRepository
import javax.inject.Inject

class GetUserPsychUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {
    suspend operator fun invoke(): AdaApiResult<List<UserPsychModel>> {
        return authRepository.getUserPsych()
    }
}
