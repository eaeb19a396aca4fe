/*
 * Looks up one saved message collection by its id through the chat repository and returns the
 * repository's result as it is.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.data.model.AICollectionListItemInfo
import com.renlator.ada.domain.repository.ChatRepository
import javax.inject.Inject

/**
 * 用于获取消息收藏集
 */
class GetCollectionDetailUseCase @Inject constructor(
    private val chatRepository: ChatRepository
) {
    suspend operator fun invoke(collectId: String): AdaApiResult<AICollectionListItemInfo>{
        return chatRepository.getCollectionDetail(collectId)
    }
}
