/*
 * Implements the explore data operations by forwarding each call to ExploreApiService, or to
 * CommonApiService for the invite configuration, inside safeCaller.safeApiCall, so every method
 * returns its response as an AdaApiResult. The class keeps no state of its own beyond the injected
 * services, and the shown code requires no order between calls. Paged lists for notices,
 * recommendation history, session reports and topics all take the same direction, cursor,
 * startTime and endTime arguments and pass them through unchanged.
 */
package com.renlator.ada.data.repository

import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.core.network.SafeCaller
import com.renlator.ada.data.model.AIGalleryImageModel
import com.renlator.ada.data.model.AILetterListModel
import com.renlator.ada.data.model.AISessionImage
import com.renlator.ada.data.model.AISessionReportDetail
import com.renlator.ada.data.model.AISessionReportListModel
import com.renlator.ada.data.model.AITopicListModel
import com.renlator.ada.data.model.AITopicStatisticsModel
import com.renlator.ada.data.model.EventResultModel
import com.renlator.ada.data.model.ExploreRecommendListModel
import com.renlator.ada.data.model.InviteConfigModel
import com.renlator.ada.data.model.LetterDetailModel
import com.renlator.ada.data.model.NoticeListModel
import com.renlator.ada.data.model.ShareInfoModel
import com.renlator.ada.data.model.TaskListModel
import com.renlator.ada.data.remote.CommonApiService
import com.renlator.ada.data.remote.ExploreApiService
import com.renlator.ada.domain.model.ExploreNoticeModel
import com.renlator.ada.domain.model.TaskEventEnum
import com.renlator.ada.domain.repository.ExploreRepository

import javax.inject.Inject
import javax.inject.Singleton

/**
 * 探索业务数据仓库实现
 */
@Singleton
class ExploreRepositoryImpl @Inject constructor(
    private val exploreApiService: ExploreApiService,
    private val commonApiService: CommonApiService,
    private val safeCaller: SafeCaller,
) : ExploreRepository {

    /**
     * Arguments reach the service exactly as given: null cursor or time bounds are not replaced
     * with defaults here, and direction is not checked.
     */
    override suspend fun getNoticeList(
        direction: String, cursor: Long?, startTime: Long?, endTime: Long?,
    ): AdaApiResult<NoticeListModel> =
        safeCaller.safeApiCall { exploreApiService.getNoticeList(direction, cursor, startTime, endTime) }

    // ==================== 发现 ====================

    override suspend fun getRecommendNotice(): AdaApiResult<ExploreNoticeModel> =
        safeCaller.safeApiCall { exploreApiService.getRecommendNotice() }

    /**
     * Marking a notice as viewed needs a non-null id.
     */
    override suspend fun setNoticeViewed(id: Long): AdaApiResult<Any?> =
        safeCaller.safeApiCall { exploreApiService.setNoticeViewed(id) }

    /**
     * Unlike setNoticeViewed, this accepts a null id and forwards it as given.
     */
    override suspend fun setNoticeDismiss(id: Long?): AdaApiResult<Any?> =
        safeCaller.safeApiCall { exploreApiService.setNoticeDismiss(id) }

    /**
     * The id may be null here as well, but the result is typed as EventResultModel rather than
     * Any?, so callers can read the event outcome.
     */
    override suspend fun setNoticeClicked(id: Long?): AdaApiResult<EventResultModel> =
        safeCaller.safeApiCall { exploreApiService.setNoticeClicked(id) }

    /**
     * Uses the same paging quartet as getNoticeList, so callers can page both lists the same way.
     */
    override suspend fun getHistoryRecommendation(
        direction: String, cursor: Long?, startTime: Long?, endTime: Long?,
    ): AdaApiResult<ExploreRecommendListModel> =
        safeCaller.safeApiCall {
            exploreApiService.getHistoryRecommendation(direction, cursor, startTime, endTime)
        }

    /**
     * Content type and id are plain strings passed through without validation or mapping.
     */
    override suspend fun sendRecommendToAda(contentType: String, contentId: String): AdaApiResult<Any?> =
        safeCaller.safeApiCall {
            exploreApiService.sendRecommendToAda(contentType, contentId)
        }

    /**
     * The target platform string goes straight to the service, which returns the ShareInfoModel
     * for that platform.
     */
    override suspend fun shareRecommend(
        contentType: String, contentId: String, platform: String,
    ): AdaApiResult<ShareInfoModel> =
        safeCaller.safeApiCall {
            exploreApiService.shareRecommend(contentType, contentId, platform)
        }

    /**
     * One call covers both liking and unliking; the like flag alone selects the state sent.
     */
    override suspend fun setRecommendationStatus(
        contentType: String, contentId: String, like: Boolean,
    ): AdaApiResult<Any?> =
        safeCaller.safeApiCall {
            exploreApiService.setRecommendationStatus(contentType, contentId, like)
        }

    // ==================== 会话报告 ====================

    override suspend fun getSessionReportList(
        direction: String, cursor: Long?, startTime: Long?, endTime: Long?,
    ): AdaApiResult<AISessionReportListModel> =
        safeCaller.safeApiCall {
            // Session reports page with the same direction, cursor and time-bound arguments as the
            // other lists.
            exploreApiService.getSessionReportList(direction, cursor, startTime, endTime)
        }

    /**
     * Fetches the detail of one report, keyed by session id.
     */
    override suspend fun getSessionReport(sessionId: String): AdaApiResult<AISessionReportDetail> =
        safeCaller.safeApiCall { exploreApiService.getSessionReport(sessionId) }

    /**
     * Regenerating returns no typed body, so callers must fetch the report again with
     * getSessionReport to see the new content.
     */
    override suspend fun regenerateReport(sessionId: String): AdaApiResult<Any?> =
        safeCaller.safeApiCall { exploreApiService.regenerateReport(sessionId) }

    // ==================== 会话画廊 ====================

    override suspend fun getGalleryImage(): AdaApiResult<List<AIGalleryImageModel>> =
        safeCaller.safeApiCall { exploreApiService.getGalleryImage() }

    /**
     * Reads the image for one session, keyed by the same session id as the reports.
     */
    override suspend fun getSessionImage(sessionId: String): AdaApiResult<AISessionImage> =
        safeCaller.safeApiCall { exploreApiService.getSessionImage(sessionId) }

    /**
     * Generating returns no typed body; the image itself is read back through getSessionImage.
     */
    override suspend fun generateImage(sessionId: String): AdaApiResult<Any?> =
        safeCaller.safeApiCall { exploreApiService.generateImage(sessionId) }

    // ==================== 主题日历 ====================

    override suspend fun getTopicDates(startTime: Long, endTime: Long): AdaApiResult<List<String>> =
        safeCaller.safeApiCall { exploreApiService.getTopicDates(startTime, endTime) }

    /**
     * Takes no arguments, so the statistics are not limited to a time range by this call.
     */
    override suspend fun getTopicStatistics(): AdaApiResult<AITopicStatisticsModel> =
        safeCaller.safeApiCall { exploreApiService.getTopicStatistics() }

    /**
     * Topics page with the same four arguments as the other lists.
     */
    override suspend fun getTopicList(
        direction: String, cursor: Long?, startTime: Long?, endTime: Long?,
    ): AdaApiResult<AITopicListModel> =
        safeCaller.safeApiCall { exploreApiService.getTopicList(direction, cursor, startTime, endTime) }

    /**
     * Sends a single awareness entry, identified by its string id.
     */
    override suspend fun sendAwarenessToAda(awarenessId: String): AdaApiResult<Any?> =
        safeCaller.safeApiCall { exploreApiService.sendAwarenessToAda(awarenessId) }

    // ==================== 私信 ====================

    override suspend fun getLetterList(
        direction: String, cursor: Long?,
    ): AdaApiResult<AILetterListModel> =
        safeCaller.safeApiCall { exploreApiService.getLetterList(direction, cursor) }

    /**
     * A null id is forwarded unchanged rather than rejected here.
     */
    override suspend fun getLetterDetail(id: Long?): AdaApiResult<LetterDetailModel> =
        safeCaller.safeApiCall { exploreApiService.getLetterDetail(id) }

    // ==================== 成长打卡 ====================

    override suspend fun getTaskList(completed: Boolean): AdaApiResult<List<TaskListModel>> =
        safeCaller.safeApiCall { exploreApiService.getTaskList(completed) }

    /**
     * The enum is sent as event.name, its declared constant name; a constant declared FOO goes out
     * as "FOO", so renaming a constant changes the value sent to the server.
     */
    override suspend fun putTaskEvent(event: TaskEventEnum): AdaApiResult<EventResultModel> =
        safeCaller.safeApiCall { exploreApiService.putTaskEvent(event.name) }

    /**
     * Task ids are strings here, while notice and letter ids are Long.
     */
    override suspend fun putTaskViewed(id: String): AdaApiResult<Any?> =
        safeCaller.safeApiCall { exploreApiService.putTaskViewed(id) }

    // ==================== 邀请 ====================

    override suspend fun getInviteConfig(): AdaApiResult<InviteConfigModel> =
        safeCaller.safeApiCall { commonApiService.getInviteConfig() }
}
