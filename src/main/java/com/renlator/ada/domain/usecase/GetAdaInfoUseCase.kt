/*
 * Fetches the assistant's base configuration from the chat repository. On success it caches parts
 * of the payload in shared storage and returns the same result unchanged. A Failure is passed back
 * as it is and nothing is stored.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.core.storage.StorageManager
import com.renlator.ada.data.model.AdaInfoModel
import com.renlator.ada.domain.repository.ChatRepository
import javax.inject.Inject

/**
 * 该接口用于获取ai的各种基础配置信息
 *
 * 从接口中获取赞踩反馈具体原因列表并赋值给[storageManager]
 */
class GetAdaInfoUseCase @Inject constructor(
    private val chatRepository: ChatRepository,
    private val storageManager: StorageManager,
) {
    suspend operator fun invoke() : AdaApiResult<AdaInfoModel> {
        return when (val response = chatRepository.getAdaInfo()) {
            is AdaApiResult.Success -> {
                // A null payload or a null list stores an empty list, so any previously cached
                // feedback reasons are overwritten rather than kept.
                storageManager.feedbackMessages = response.data?.feedbackMessages ?: emptyList()
                response.data?.id?.let { botId ->
                    if (botId.isNotEmpty()) {
                        storageManager.botId = botId
                    }
                }
                response
            }

            is AdaApiResult.Failure -> response

        }
    }
}
