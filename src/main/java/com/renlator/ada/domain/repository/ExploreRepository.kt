/*
 * Suspend contract for the explore area: letters, recommendations, notices, tasks, session
 * reports, images and topics, with every call returning an AdaApiResult. The notice, history
 * recommendation, session report and topic lists share cursor paging by direction and a nullable
 * cursor. They also take optional startTime and endTime that default to null, while letters page
 * by direction and cursor alone. Notice ids are nullable for click and dismiss but required for
 * setNoticeViewed, and task ids are Strings. putTaskEvent and setNoticeClicked return
 * EventResultModel. getRecommendNotice here returns a single result, unlike the Flow in
 * ExploreNoticeRepository.
 */
package com.renlator.ada.domain.repository

import com.renlator.ada.core.network.AdaApiResult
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
import com.renlator.ada.domain.model.ExploreNoticeModel
import com.renlator.ada.domain.model.TaskEventEnum

/**
 * Explore 相关接口
 */
interface ExploreRepository {
    
    /**
     * 获取信件列表（分页）
     * @param direction 分页方向
     * @param cursor 分页游标
     */
    suspend fun getLetterList(
        direction: String,
        cursor: Long?
    ): AdaApiResult<AILetterListModel>

    /**
     * 获取信件详情
     */
    suspend fun getLetterDetail(id: Long?): AdaApiResult<LetterDetailModel>

    /**
     * 获取邀请配置
     */
    suspend fun getInviteConfig(): AdaApiResult<InviteConfigModel>

    /**
     * 向数字分身发送推荐内容
     */
    suspend fun sendRecommendToAda(contentType: String, contentId: String): AdaApiResult<Any?>

    /**
     * Sends awareness content identified only by awarenessId, unlike sendRecommendToAda, which
     * also needs a contentType. Both return an untyped nullable payload inside AdaApiResult, so
     * callers get no typed data back. generateImage and regenerateReport, further down, work the
     * same way for a sessionId. getTopicDates, by contrast, needs both time bounds and returns the
     * dates as plain strings.
     */
    suspend fun sendAwarenessToAda(awarenessId: String): AdaApiResult<Any?>

    /**
     * 设置推荐内容的喜欢状态
     */
    suspend fun setRecommendationStatus(
        contentType: String,
        contentId: String,
        like: Boolean
    ): AdaApiResult<Any?>

    /**
     * 上报任务事件
     */
    suspend fun putTaskEvent(event: TaskEventEnum): AdaApiResult<EventResultModel>

    /**
     * 获取推荐提醒
     */
    suspend fun getRecommendNotice(): AdaApiResult<ExploreNoticeModel>

    /**
     * 设置提醒查看状态
     */
    suspend fun setNoticeViewed(id: Long): AdaApiResult<Any?>

    /**
     * 设置提醒已点击
     */
    suspend fun setNoticeClicked(id: Long?): AdaApiResult<EventResultModel>

    /**
     * 取消指定提醒
     */
    suspend fun setNoticeDismiss(id: Long?): AdaApiResult<Any?>

    /**
     * 设置任务已查看
     */
    suspend fun putTaskViewed(id: String): AdaApiResult<Any?>

    /**
     * 获取提醒列表
     */
    suspend fun getNoticeList(direction: String, cursor: Long?, startTime: Long? = null, endTime: Long? = null): AdaApiResult<NoticeListModel>

    /**
     * 获取历史推荐
     */
    suspend fun getHistoryRecommendation(direction: String, cursor: Long?, startTime: Long? = null, endTime: Long? = null): AdaApiResult<ExploreRecommendListModel>

    /**
     * 获取日日馆任务列表
     */
    suspend fun getTaskList(completed: Boolean): AdaApiResult<List<TaskListModel>>

    /**
     * 获取 session 的正念报告列表
     */
    suspend fun getSessionReportList(direction: String, cursor: Long?, startTime: Long? = null, endTime: Long? = null): AdaApiResult<AISessionReportListModel>

    /**
     * 获取指定 session 的正念报告详情
     */
    suspend fun getSessionReport(sessionId: String): AdaApiResult<AISessionReportDetail>

    /**
     * 获取对话图片列表
     */
    suspend fun getGalleryImage(): AdaApiResult<List<AIGalleryImageModel>>

    /**
     * 生成正念图片
     */
    suspend fun generateImage(sessionId: String): AdaApiResult<Any?>

    /**
     * 重新生成正念报告
     */
    suspend fun regenerateReport(sessionId: String): AdaApiResult<Any?>

    /**
     * 分享推荐
     */
    suspend fun shareRecommend(contentType: String, contentId: String, platform: String): AdaApiResult<ShareInfoModel>

    /**
     * 获取 session 的正念图片
     */
    suspend fun getSessionImage(sessionId: String): AdaApiResult<AISessionImage>

    /**
     * 获取话题列表
     */
    suspend fun getTopicList(direction: String, cursor: Long?, startTime: Long? = null, endTime: Long? = null): AdaApiResult<AITopicListModel>

    /**
     * 获取时间范围内的话题日期
     */
    suspend fun getTopicDates(startTime: Long, endTime: Long): AdaApiResult<List<String>>

    /**
     * 获取话题统计
     */
    suspend fun getTopicStatistics(): AdaApiResult<AITopicStatisticsModel>
}
