/*
 * Declares the Retrofit endpoints for the chat bot: fetching and setting up the bot, browsing and
 * toggling saved messages, sending message feedback and stopping a running chat session. Each
 * method is a suspend call whose decoded reply is wrapped in BaseResponseBody. Retrofit builds the
 * implementation from these annotations, so nothing here holds state.
 */
package com.renlator.ada.data.remote

import com.renlator.ada.core.network.BaseResponseBody
import com.renlator.ada.data.model.AICollectionListItemInfo
import com.renlator.ada.data.model.AICollectionListModel
import com.renlator.ada.data.model.AdaInfoModel
import com.renlator.ada.domain.body.MessageFeedbackBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatApiService {
    @GET("/app-api/chatbot/bot")
    suspend fun getAdaInfo(): BaseResponseBody<AdaInfoModel>

    /**
     * Retrofit leaves a null cursor, startTime or endTime out of the query string, so a call can
     * send direction alone.
     */
    @GET("/app-api/chatbot/message/collections")
    suspend fun getCollectionList(
        @Query("direction") direction: String,
        @Query("cursor") cursor: Long? = null,
        @Query("startTime") startTime: Long? = null,
        @Query("endTime") endTime: Long? = null,
    ): BaseResponseBody<AICollectionListModel>

    @GET("/app-api/chatbot/message/{collectId}")
    suspend fun getCollectionDetail(
        @Path("collectId") collectId: String
    ): BaseResponseBody<AICollectionListItemInfo>

    /**
     * Adding and removing a saved message share one path and differ only in the HTTP verb, POST
     * versus DELETE. Path values are percent-encoded, so an id containing a slash stays in one
     * segment.
     */
    @POST("/app-api/chatbot/message/{timMessageId}/collection")
    suspend fun collectMessage(@Path("timMessageId") timMessageId: String): BaseResponseBody<Any?>

    @DELETE("/app-api/chatbot/message/{timMessageId}/collection")
    suspend fun deleteMessageCollection(@Path("timMessageId") timMessageId: String): BaseResponseBody<Any?>

    @GET("/app-api/member/user/has-started-experience")
    suspend fun hasStartedExperience(): BaseResponseBody<Boolean>

    @POST("/app-api/chatbot/bot/instance")
    suspend fun initAda(): BaseResponseBody<Any?>

    @POST("/app-api/chatbot/message/feedback")
    suspend fun submitFeedback(@Body body: MessageFeedbackBody): BaseResponseBody<Any?>

    /**
     * This is a PUT with no body, and the reply payload is a nullable String rather than an empty
     * envelope.
     */
    @PUT("/app-api/chatbot/session/message-chat/{botId}/stop")
    suspend fun stopSession(@Path("botId") botId: String): BaseResponseBody<String?>
}
