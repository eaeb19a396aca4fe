/*
 * Backs the AI bot chat screen: each public method runs one remote call through launchSimple,
 * whose first block makes the request and whose second handles the response. Results reach the
 * screen only through the LiveData fields, which it observes. The two bookmark methods change the
 * message bean they are given and then post that same bean, so the screen can redraw its row. A
 * successful bookmark also reports a task event in a separate coroutine.
 */
package com.renlator.ada.ui.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renlator.ada.R
import com.renlator.ada.core.base.mvvm.BaseViewModel
import com.renlator.ada.core.navigation.IRouterService
import com.renlator.ada.core.storage.StorageManager
import com.renlator.ada.data.model.RegisterConfigModel
import com.renlator.ada.data.remote.ChatApiService
import com.renlator.ada.data.remote.LoginApiService
import com.renlator.ada.domain.body.MessageFeedbackBody
import com.renlator.ada.domain.model.TaskEventEnum
import com.renlator.ada.domain.repository.ResourceProvider
import com.renlator.ada.domain.usecase.PutTaskEventUseCase
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import javax.inject.Inject
import kotlinx.coroutines.launch

class AIBotViewModel @Inject constructor(
    val storageManager: StorageManager,
    val iRouterService: IRouterService,
    private val apiService: ChatApiService,
    private val loginApiService: LoginApiService,
    private val resourceProvider: ResourceProvider,
    private val putTaskEventUseCase: PutTaskEventUseCase
) : BaseViewModel() {

    val readyInfo = MutableLiveData<Any>()
    val configInfo = MutableLiveData<RegisterConfigModel>() // Ada体验开关
    val feedbackSuccess = MutableLiveData<Any>()
    val stopSessionResult = MutableLiveData<String>()
    /**
     * Receives an empty string on a network error, so observers learn only that stopping failed,
     * with no detail.
     */
    val stopSessionError = MutableLiveData<String>()
    val collectionChanged = MutableLiveData<TUIMessageBean>() // a message whose bookmark state changed

    /**
     * 获取注册配置信息
     */
    fun getAdaExperienceConfig(){
        launchSimple({
            loginApiService.getRegisterConfig()
        }, {
            // postValue can be called from any thread; if the response or its data is null,
            // observers receive null.
            configInfo.postValue(it?.data)
        })
    }

    /**
     * 终止会话
     */
    fun stopSession(timUserId: String){
        launchSimple({
            apiService.stopSession(timUserId)
        }, {
            // Carries the response's data, which may be null, so observers should not assume a
            // value.
            stopSessionResult.postValue(it?.data)
        }, isShowLoading = true, customNetError = {
            stopSessionError.postValue("")
        })
    }

    /**
     * 提交反馈
     */
    fun submitAIFeedback(body: MessageFeedbackBody) {
        launchSimple({
            apiService.submitFeedback(body)
        }, {
            // Ignores the response body; success is shown only as a toast.
            ToastUtil.toastShortMessage(resourceProvider.getString(R.string.ada_chat_feedback_dialog_finish))
        }, true, true)
    }
    /**
     * 收藏消息
     */
    fun collectMessage(msg: TUIMessageBean) {
        launchSimple({
            // The server identifies the message only by msg.id; the bean is changed only after the
            // call succeeds.
            apiService.collectMessage(msg.id)
        }, {
            // The status is set on the passed bean itself, and collectionChanged has its row
            // redrawn; 2 marks it as collected here.
            msg.aiCollectionStatus = 2
            collectionChanged.postValue(msg)
            ToastUtil.toastShortMessage(
                resourceProvider.getString(R.string.collection_collect_success)
            )
            // Only bookmarking reports a task event; cancelling does not.
            putTaskEvent(TaskEventEnum.BookmarkMessage)
        }, isShowLoading = true)
    }

    /**
     * 取消收藏消息
     */
    fun cancelCollectMessage(msg: TUIMessageBean) {
        launchSimple({
            apiService.deleteMessageCollection(msg.id)
        }, {
            // 1 marks the message as not collected, the counterpart of 2 in collectMessage.
            msg.aiCollectionStatus = 1
            collectionChanged.postValue(msg)
            ToastUtil.toastShortMessage(
                resourceProvider.getString(R.string.collection_cancel_dialog_success)
            )
        }, isShowLoading = true)
    }

    private fun putTaskEvent(taskEventEnum: TaskEventEnum) {
        // Runs in viewModelScope, outside launchSimple, so it is cancelled when the ViewModel is
        // cleared and its result is discarded.
        viewModelScope.launch {
            putTaskEventUseCase.invoke(taskEventEnum)
        }
    }

}
