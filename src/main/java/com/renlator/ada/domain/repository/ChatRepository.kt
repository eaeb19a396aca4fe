/*
 * Suspend contract for chat backend calls, each returning an AdaApiResult.
 */
package com.renlator.ada.domain.repository

import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.data.model.AICollectionListItemInfo
import com.renlator.ada.data.model.AICollectionListModel
import com.renlator.ada.data.model.AdaInfoModel
import com.renlator.ada.domain.body.MessageFeedbackBody

/**
 * Chat 相关接口
 */
interface ChatRepository{
    suspend fun initAda(): AdaApiResult<Any?>
    suspend fun hasStartedExperience(): AdaApiResult<Boolean>
    suspend fun getAdaInfo(): AdaApiResult<AdaInfoModel>
    /**
     * Cursor paging: direction and a nullable cursor pick the page, and the time bounds default to
     * null so callers can omit them.
     */
    suspend fun getCollectionList(
        direction: String,
        cursor: Long?,
        startTime: Long? = null,
        endTime: Long? = null
    ): AdaApiResult<AICollectionListModel>
    /**
     * Adding and deleting a collection both use the messaging message id, while
     * getCollectionDetail looks up by collectId.
     */
    suspend fun collectMessage(timMessageId: String): AdaApiResult<Any?>
    suspend fun stopSession(botId: String): AdaApiResult<Any?>
    suspend fun deleteMessageCollection(timMessageId: String): AdaApiResult<Any?>
    suspend fun getCollectionDetail(collectId: String): AdaApiResult<AICollectionListItemInfo>
    suspend fun submitFeedback(body: MessageFeedbackBody): AdaApiResult<Any?>
}
