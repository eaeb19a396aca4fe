/*
 * Declares the Retrofit endpoints behind the explore features: generated images, daily and past
 * recommendations, letters, notices, session reports, tasks, and topics with their awareness
 * items. Read calls return a typed payload inside BaseResponseBody, while most write calls return
 * BaseResponseBody<Any?>, where only the envelope matters. Five list calls share one paging shape:
 * a direction, an optional cursor and an optional time range. As a result, they can all be called
 * the same way.
 */
package com.renlator.ada.data.remote

import com.renlator.ada.core.network.BaseResponseBody
import com.renlator.ada.data.model.AIGalleryImageModel
import com.renlator.ada.data.model.AILetterListModel
import com.renlator.ada.data.model.AISessionImage
import com.renlator.ada.data.model.AISessionReportDetail
import com.renlator.ada.data.model.AISessionReportListModel
import com.renlator.ada.data.model.AITopicListModel
import com.renlator.ada.data.model.AITopicStatisticsModel
import com.renlator.ada.data.model.EventResultModel
import com.renlator.ada.data.model.ExploreRecommendItemModel
import com.renlator.ada.data.model.ExploreRecommendListModel
import com.renlator.ada.data.model.LetterDetailModel
import com.renlator.ada.data.model.NoticeListModel
import com.renlator.ada.data.model.ShareInfoModel
import com.renlator.ada.data.model.TaskListModel
import com.renlator.ada.domain.model.ExploreNoticeModel
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ExploreApiService {
    /**
     * sessionId goes in the query string of a POST with no body. getSessionImage, by contrast,
     * reads the result with the same id as a path segment.
     */
    @POST("/app-api/chatbot/image/generate")
    suspend fun generateImage(@Query("sessionId") sessionId: String): BaseResponseBody<Any?>

    @GET("/app-api/chatbot/recommendation/daily")
    suspend fun getDailyRecommendation(): BaseResponseBody<List<ExploreRecommendItemModel>>

    @GET("/app-api/chatbot/image/gallery")
    suspend fun getGalleryImage(): BaseResponseBody<List<AIGalleryImageModel>>

    /**
     * direction is sent as given, and cursor, startTime and endTime are written as decimal
     * strings. Any of them left null is omitted from the URL, so the first call can pass direction
     * alone.
     */
    @GET("/app-api/chatbot/recommendation/history")
    suspend fun getHistoryRecommendation(
        @Query("direction") direction: String,
        @Query("cursor") cursor: Long? = null,
        @Query("startTime") startTime: Long? = null,
        @Query("endTime") endTime: Long? = null,
    ): BaseResponseBody<ExploreRecommendListModel>

    @GET("/app-api/chatbot/letter/{letterId}")
    suspend fun getLetterDetail(@Path("letterId") letterId: Long?): BaseResponseBody<LetterDetailModel>

    @GET("/app-api/chatbot/letter")
    suspend fun getLetterList(
        @Query("direction") direction: String,
        @Query("cursor") cursor: Long? = null,
        @Query("startTime") startTime: Long? = null,
        @Query("endTime") endTime: Long? = null,
    ): BaseResponseBody<AILetterListModel>

    /**
     * Like the other notice calls here, this path has no leading slash, so it resolves against the
     * base URL's path rather than the host root.
     */
    @GET("app-api/member/notice/list")
    suspend fun getNoticeList(
        @Query("direction") direction: String,
        @Query("cursor") cursor: Long? = null,
        @Query("startTime") startTime: Long? = null,
        @Query("endTime") endTime: Long? = null,
    ): BaseResponseBody<NoticeListModel>

    @GET("/app-api/member/notice/recommendation")
    suspend fun getRecommendNotice(): BaseResponseBody<ExploreNoticeModel>

    @GET("/app-api/chatbot/image/{sessionId}")
    suspend fun getSessionImage(@Path("sessionId") sessionId: String): BaseResponseBody<AISessionImage>

    @GET("/app-api/chatbot/session/{sessionId}/report")
    suspend fun getSessionReport(@Path("sessionId") sessionId: String): BaseResponseBody<AISessionReportDetail>

    @GET("/app-api/chatbot/session/reports")
    suspend fun getSessionReportList(
        @Query("direction") direction: String,
        @Query("cursor") cursor: Long? = null,
        @Query("startTime") startTime: Long? = null,
        @Query("endTime") endTime: Long? = null,
    ): BaseResponseBody<AISessionReportListModel>

    /**
     * The completed flag is sent as the text true or false in the query string.
     */
    @GET("/app-api/member/task/list")
    suspend fun getTaskList(@Query("completed") completed: Boolean): BaseResponseBody<List<TaskListModel>>

    /**
     * Unlike the other time-ranged calls, both bounds here are required Long values, so both
     * always appear in the query string.
     */
    @GET("/app-api/chatbot/topic/dates")
    suspend fun getTopicDates(
        @Query("startTime") startTime: Long,
        @Query("endTime") endTime: Long,
    ): BaseResponseBody<List<String>>

    @GET("/app-api/chatbot/topic")
    suspend fun getTopicList(
        @Query("direction") direction: String,
        @Query("cursor") cursor: Long? = null,
        @Query("startTime") startTime: Long? = null,
        @Query("endTime") endTime: Long? = null,
    ): BaseResponseBody<AITopicListModel>

    @GET("/app-api/chatbot/topic/statistics")
    suspend fun getTopicStatistics(): BaseResponseBody<AITopicStatisticsModel>

    /**
     * The like flag travels as a query parameter, not a body, so the same PUT records both true
     * and false for an awareness item.
     */
    @PUT("/app-api/chatbot/topic/awareness/{awarenessId}/like")
    suspend fun putAwarenessStatus(
        @Path("awarenessId") awarenessId: String,
        @Query("like") like: Boolean
    ): BaseResponseBody<Any?>

    /**
     * The event name becomes a percent-encoded path segment, so a name with a slash or space stays
     * in one segment. The reply is an EventResultModel rather than an empty envelope.
     */
    @POST("/app-api/member/task/onEvent/{event}")
    suspend fun putTaskEvent(@Path("event") event: String): BaseResponseBody<EventResultModel>

    @POST("/app-api/member/task/viewed/{id}")
    suspend fun putTaskViewed(@Path("id") id: String): BaseResponseBody<Any?>

    @POST("/app-api/chatbot/session/{sessionId}/report/regenerate")
    suspend fun regenerateReport(@Path("sessionId") sessionId: String): BaseResponseBody<Any?>

    @POST("/app-api/chatbot/topic/awareness/{awarenessId}/send-to-ada")
    suspend fun sendAwarenessToAda(@Path("awarenessId") awarenessId: String): BaseResponseBody<Any?>

    /**
     * There are two path segments, contentType then contentId, in that order. The same pair
     * addresses setRecommendationStatus and shareRecommend.
     */
    @POST("/app-api/chatbot/recommendation/{contentType}/{contentId}/send-to-ada")
    suspend fun sendRecommendToAda(
        @Path("contentType") contentType: String,
        @Path("contentId") contentId: String
    ): BaseResponseBody<Any?>

    /**
     * The notice id is written in decimal as the last path segment; for example, 42 gives
     * app-api/member/notice/click/42.
     */
    @POST("app-api/member/notice/click/{id}")
    suspend fun setNoticeClicked(@Path("id") id: Long?): BaseResponseBody<EventResultModel>

    @POST("app-api/member/notice/recommendation/dismiss/{id}")
    suspend fun setNoticeDismiss(@Path("id") id: Long?): BaseResponseBody<Any?>

    @POST("app-api/member/notice/viewed/{id}")
    suspend fun setNoticeViewed(@Path("id") id: Long): BaseResponseBody<Any?>

    @PUT("/app-api/chatbot/recommendation/{contentType}/{contentId}/like")
    suspend fun setRecommendationStatus(
        @Path("contentType") contentType: String,
        @Path("contentId") contentId: String,
        @Query("like") like: Boolean
    ): BaseResponseBody<Any?>

    /**
     * platform is a query parameter on a bodyless POST, and the reply carries a ShareInfoModel
     * like the share calls in CommonApiService.
     */
    @POST("/app-api/chatbot/recommendation/{contentType}/{contentId}/share")
    suspend fun shareRecommend(
        @Path("contentType") contentType: String,
        @Path("contentId") contentId: String,
        @Query("platform") platform: String,
    ): BaseResponseBody<ShareInfoModel>
}
