/*
 * Holds the state for an AI session report screen: one report's detail, the stored bot id, and a
 * paged list of report items. Single-report calls go through launchSimple with the API service.
 * Regenerating passes a lambda that calls getSessionReport again for the same id. List pages come
 * from GetReportListUseCase and are flattened into one list, then posted with the load direction
 * and the caller's chosen time. Any list failure posts true to loadError, and finally resets
 * isLoadingMore and the loading indicator.
 */
package com.renlator.ada.ui.report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renlator.ada.core.base.mvvm.BaseViewModel
import com.renlator.ada.core.navigation.IRouterService
import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.core.storage.StorageManager
import com.renlator.ada.data.model.AISessionReportDetail
import com.renlator.ada.data.model.AISessionReportItem
import com.renlator.ada.data.model.AISessionReportListItem
import com.renlator.ada.data.model.LoadDirection
import com.renlator.ada.data.remote.ExploreApiService
import com.renlator.ada.domain.usecase.GetReportListUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class AIReportViewModel @Inject constructor(
    val iRouterService: IRouterService,
    private val apiService: ExploreApiService,
    private val storageManager: StorageManager,
    private val getReportListUseCase: GetReportListUseCase
) : BaseViewModel() {

    var isLoadingMore = false
    /**
     * Starts true so the first Bottom load is allowed, and is refreshed from the use case after
     * each successful page.
     */
    private var hasMore: Boolean = true

    val botId = MutableLiveData<String?>()
    val reportInfo = MutableLiveData<AISessionReportDetail?>()
    val loadError = MutableLiveData<Boolean>()
    val reportList = MutableLiveData<Triple<LoadDirection, List<AISessionReportItem>, Long?>>()

    fun getSessionReport(sessionId: String) {
        launchSimple(
            { apiService.getSessionReport(sessionId) },
            {
                this.reportInfo.postValue(it?.data)
            },
            true, false)
    }

    fun regenerateReport(sessionId: String) {
        launchSimple(
            { apiService.regenerateReport(sessionId) },
            {
                this.getSessionReport(sessionId)
            },
            true, false)
    }

    fun getAIConsultantInfo() {
        botId.postValue(this.storageManager.botId)
    }

    fun getReportList(
        direction: LoadDirection,
        chooseTime: Long? = null,
    ) {
        // Only Bottom loads are stopped once hasMore is false; other directions always run.
        if (direction == LoadDirection.Bottom && !this.hasMore) {
            //到底了，没有更多报告了
            return
        }
        // Set before the coroutine starts, so callers that check it see true at once; it is
        // cleared in finally.
        isLoadingMore = true
        // 启动协程
        viewModelScope.launch {
            try {
                showLoading()
                when (val result = getReportListUseCase(direction)) {
                    is AdaApiResult.Success -> {

                        if (result.data == null) {
                            throw RuntimeException("")
                        }
                        // Read after the call so it reflects the page just fetched; "== true"
                        // treats a null value as no more pages.
                        hasMore = getReportListUseCase.hasMore == true
                        val sessionReports: MutableList<AISessionReportItem> =
                            mutableListOf()
                        // Each item takes its group's date as sessionTime; a group dated D with
                        // three items adds three items stamped D, in order.
                        result.data.forEach { reportListItem: AISessionReportListItem ->
                            reportListItem.sessionReportDetailList.forEach { reportItem ->
                                reportItem.sessionTime = reportListItem.date
                                sessionReports.add(reportItem)
                            }
                        }

                        // chooseTime is passed through unchanged so the observer gets it along
                        // with the direction and items.
                        reportList.postValue(Triple(direction, sessionReports, chooseTime))
                    }

                    is AdaApiResult.Failure -> {
                        // 处理错误情况
                        val errMsg = result.error.message
                        // Throwing sends failures to the catch, so every error path ends in
                        // loadError being true.
                        throw RuntimeException(errMsg)
                    }

                    else -> throw RuntimeException("")
                }
            } catch (e: Exception) {
                // 捕获异常
                // 通知视图加载失败
                loadError.postValue(true)
            } finally {
                // Runs whether the page loaded or failed, so a new Bottom load is never blocked by
                // a stale flag.
                isLoadingMore = false
                hideLoading()
            }
        }
    }
}
