/*
 * Forwards each chat request to ChatApiService inside safeCaller.safeApiCall, whose AdaApiResult
 * is returned unchanged to the caller. Both dependencies are injected once into this singleton. No
 * method keeps state of its own, so calls can be made in any order and concurrently as far as the
 * API service allows.
 */
package com.renlator.ada.data.repository

import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.core.network.SafeCaller
import com.renlator.ada.data.model.AICollectionListItemInfo
import com.renlator.ada.data.model.AICollectionListModel
import com.renlator.ada.data.model.AdaInfoModel
import com.renlator.ada.data.remote.ChatApiService
import com.renlator.ada.domain.body.MessageFeedbackBody
import com.renlator.ada.domain.repository.ChatRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChatRepositoryImpl @Inject constructor(
    private val api: ChatApiService,
    private val safeCaller: SafeCaller
) : ChatRepository {

    override suspend fun getAdaInfo(): AdaApiResult<AdaInfoModel> {
        return safeCaller.safeApiCall { api.getAdaInfo() }
    }

    /**
     * The endpoints whose response payload is not read here are typed as AdaApiResult<Any>.
     */
    override suspend fun initAda(): AdaApiResult<Any> {
        return safeCaller.safeApiCall { api.initAda() }
    }

    override suspend fun hasStartedExperience(): AdaApiResult<Boolean> {
        return safeCaller.safeApiCall { api.hasStartedExperience() }
    }

    /**
     * Arguments pass through unchanged, and a null cursor, startTime or endTime is forwarded as
     * null, so ChatApiService decides how it appears in the request.
     */
    override suspend fun getCollectionList(
        direction: String,
        cursor: Long?,
        startTime: Long?,
        endTime: Long?
    ): AdaApiResult<AICollectionListModel> {
        return safeCaller.safeApiCall { api.getCollectionList(direction, cursor, startTime, endTime) }
    }

    override suspend fun getCollectionDetail(collectId: String): AdaApiResult<AICollectionListItemInfo> {
        return safeCaller.safeApiCall { api.getCollectionDetail(collectId) }
    }

    override suspend fun submitFeedback(body: MessageFeedbackBody): AdaApiResult<Any> {
        return safeCaller.safeApiCall { api.submitFeedback(body) }
    }

    /**
     * Deleting a collection and collecting a message both take the same timMessageId string, while
     * the detail lookup uses a separate collectId.
     */
    override suspend fun deleteMessageCollection(timMessageId: String): AdaApiResult<Any> {
        return safeCaller.safeApiCall { api.deleteMessageCollection(timMessageId) }
    }

    override suspend fun collectMessage(timMessageId: String): AdaApiResult<Any> {
        return safeCaller.safeApiCall { api.collectMessage(timMessageId) }
    }

    override suspend fun stopSession(botId: String): AdaApiResult<Any> {
        return safeCaller.safeApiCall { api.stopSession(botId) }
    }
}
