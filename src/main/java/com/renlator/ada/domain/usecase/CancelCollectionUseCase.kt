/*
 * Deletes a message collection by id through ChatRepository and passes the repository's
 * AdaApiResult straight back.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.domain.repository.ChatRepository
import javax.inject.Inject

class CancelCollectionUseCase @Inject constructor(
    private val chatRepository: ChatRepository
) {
    suspend operator fun invoke(id: String): AdaApiResult<Any?> {
        return chatRepository.deleteMessageCollection(id)
    }
}
