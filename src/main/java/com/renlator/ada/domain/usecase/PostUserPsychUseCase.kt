/*
 * Sends the given psych body to the auth repository and returns its result unchanged, with no
 * processing.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.domain.body.UserPsychBody
import com.renlator.ada.domain.repository.AuthRepository
import javax.inject.Inject

class PostUserPsychUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {
    suspend operator fun invoke(body:UserPsychBody):AdaApiResult<Any?>{
        return authRepository.postUserPsych(body)
    }
}
