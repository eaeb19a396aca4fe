/*
 * Sends share requests for images, bots and chat collections through the API service and posts
 * each response's data to a LiveData that observers read. The share calls run through launchSimple
 * with isShowLoading set to true. Task events go through the use case in viewModelScope, and image
 * uploads return their own LiveData.
 */
package com.renlator.ada.ui.share

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renlator.ada.core.base.mvvm.BaseViewModel
import com.renlator.ada.data.model.ShareInfoModel
import com.renlator.ada.data.remote.CommonApiService
import com.renlator.ada.domain.body.AIShareChatBody
import com.renlator.ada.domain.body.AIShareFuncBody
import com.renlator.ada.domain.body.AIShareImageBody
import com.renlator.ada.domain.body.ShareType
import com.renlator.ada.domain.model.TaskEventEnum
import com.renlator.ada.domain.usecase.PutTaskEventUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class AIShareViewModel @Inject constructor(
    private val apiService: CommonApiService,
    private val putTaskEventUseCase: PutTaskEventUseCase
) : BaseViewModel() {

    val hasSharedRedNote = MutableLiveData<Boolean>()

    val shareChatInfo = MutableLiveData<ShareInfoModel>()

    val shareSuccess = MutableLiveData<Boolean>()

    /**
     * Posts to shareImageInfo only when both the response and its data are non-null, so a response
     * without data posts nothing.
     */
    fun shareImage(body: AIShareImageBody) {
        launchSimple(block = {
            apiService.shareImages(body)
        }, success = {
            it?.data?.let { data -> shareImageInfo.postValue(data) }
        }, isShowLoading = true)
    }

    /**
     * Declared after shareImage, but it is initialized during construction, before any call to
     * shareImage can happen.
     */
    val shareImageInfo = MutableLiveData<ShareInfoModel>()

    val shareBotInfo = MutableLiveData<Pair<String, ShareInfoModel>>()

    /**
     * Pairs the request's platform with the returned data, so observers receive the platform the
     * request targeted alongside the result.
     */
    fun shareBot(body: AIShareFuncBody) {
        launchSimple(block = {
            apiService.shareBots(body)
        }, success = {
            it?.data?.let { data -> shareBotInfo.postValue(body.platform to data) }
        }, isShowLoading = true)
    }

    fun hasSharedRedNote(type: ShareType) {
    }

    fun shareChatCollection(body: AIShareChatBody) {
        launchSimple(
            block = {
                apiService.shareDialogs(body)
            },
            success = {
                it?.data?.let { data -> shareChatInfo.postValue(data) }
            },
            isShowLoading = true
        )
    }

    /**
     * Launched directly in viewModelScope, so the call is cancelled when the ViewModel is cleared,
     * and nothing is posted back.
     */
    fun chatShareSuccess(taskEventEnum: TaskEventEnum) {
        viewModelScope.launch {
            putTaskEventUseCase(taskEventEnum)
        }
    }

    /**
     * Each call returns a new LiveData that stays unset until the upload succeeds; it then holds
     * the response's data, which may be null.
     */
    fun uploadImage(file: MultipartBody.Part): MutableLiveData<String> {
        val resultData = MutableLiveData<String>()
        launchSimple(
            block = {
                apiService.uploadImage(file)
            },
            success = {
                resultData.value = it?.data
            },
        )
        return resultData
    }
}
