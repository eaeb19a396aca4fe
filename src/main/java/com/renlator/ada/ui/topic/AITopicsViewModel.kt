/*
 * Loads and updates AI topics for a screen by calling a remote explore service and a paged
 * topic-list use case, then posts each outcome to its own LiveData for observers. Most calls go
 * through launchSimple from the base class. The paged list runs in its own coroutine so it can
 * track isLoadingMore and turn any failure into loadError. Paging limits come from the use case's
 * hasMore and hasPrev flags. Liking a topic also sends a task event first.
 */
package com.renlator.ada.ui.topic

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renlator.ada.core.base.mvvm.BaseViewModel
import com.renlator.ada.core.navigation.IRouterService
import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.data.model.AITopicChangeResult
import com.renlator.ada.data.model.AITopicListItem
import com.renlator.ada.data.model.AITopicStatisticsModel
import com.renlator.ada.data.model.LoadDirection
import com.renlator.ada.data.remote.ExploreApiService
import com.renlator.ada.domain.model.TaskEventEnum
import com.renlator.ada.domain.usecase.GetTopicListUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class AITopicsViewModel @Inject constructor(
    val iRouterService: IRouterService,
    private val apiService: ExploreApiService,
    private val getTopicListUseCase: GetTopicListUseCase,
) : BaseViewModel() {
    /**
     * Each emission carries the page together with the direction and start time of the request
     * that produced it.
     */
    val topicList = MutableLiveData<Triple<LoadDirection?, List<AITopicListItem>, Long?>>()
    val topicStatistics = MutableLiveData<AITopicStatisticsModel?>()
    val topicStatus = MutableLiveData<AITopicChangeResult>()
    val loadError = MutableLiveData<Boolean>()
    val sendAdaSuccess = MutableLiveData<String>()
    val monthTopics = MutableLiveData<List<String>?>()
    var isLoadingMore = false
    private var hasMore = true

    fun putTaskEvent(taskEventEnum: TaskEventEnum) {
        launchSimple(
            block = { apiService.putTaskEvent(taskEventEnum.name) },
            success = {
                val toast = it?.data?.toast
                if (!toast.isNullOrEmpty()) {
                    // Only a non-empty toast from the response is shown.
                    globalToastManager.showToast(toast)
                }
            }
        )
    }

    fun getTopicList(direction: LoadDirection? = null, chooseStartTime: Long? = null) {
        // Both checks compare with false, so a null flag does not block loading; a Bottom request
        // past the last page is dropped silently, while a Top request with no earlier page still
        // posts loadError.
        if (direction == LoadDirection.Bottom && getTopicListUseCase.hasMore == false) return
        if (direction == LoadDirection.Top && getTopicListUseCase.hasPrev == false) {
            loadError.postValue(true)
            return
        }
        // Set before the coroutine starts, so it is already true when this call returns, and reset
        // in finally.
        isLoadingMore = true
        viewModelScope.launch {
            try {
                showLoading()
                val result = getTopicListUseCase(direction = direction, startTime = chooseStartTime)
                // A success with null data counts as a failure.
                if (result is AdaApiResult.Success && result.data != null) {
                    hasMore = getTopicListUseCase.hasMore == true
                    topicList.postValue(Triple(direction, result.data, chooseStartTime))
                } else {
                    // Throwing sends every non-success result through the same catch path, so each
                    // one ends in loadError.
                    val msg = if (result is AdaApiResult.Failure) result.error.message else ""
                    throw RuntimeException(msg)
                }
            } catch (throwable: Exception) {
                throwable.printStackTrace()
                loadError.postValue(true)
            } finally {
                isLoadingMore = false
                hideLoading()
            }
        }
    }

    fun getTopicsStatistics() {
        launchSimple(
            block = { apiService.getTopicStatistics() },
            success = { it?.data?.let { data -> topicStatistics.postValue(data) } }
        )
    }

    fun postAwarenessStatus(id: String, like: Boolean, position: Int) {
        // The task event is a separate request and is sent whatever the like request returns.
        putTaskEvent(TaskEventEnum.CommentTopic)
        launchSimple(
            block = { apiService.putAwarenessStatus(id, like) },
            success = { topicStatus.postValue(AITopicChangeResult(true, id, like, position)) },
            isShowLoading = true,
            customNetError = { topicStatus.postValue(AITopicChangeResult(false, id, like, position)) },
        )
    }

    fun postAwarenessToAda(id: String) {
        launchSimple(
            block = { apiService.sendAwarenessToAda(id) },
            success = { sendAdaSuccess.postValue(id) },
        )
    }

    fun getMonthTopics(startTime: Long, endTime: Long) {
        launchSimple(
            block = { apiService.getTopicDates(startTime, endTime) },
            success = {
                val list = it?.data ?: arrayListOf()
                monthTopics.postValue(list)
            },
            isShowLoading = false,
        )
    }
}
