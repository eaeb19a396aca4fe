/*
 * Loads an AI chat session's preview image and a gallery list from the explore API and publishes
 * them through LiveData for the screen to observe. Each request goes through the base class's
 * launchSimple, which takes the call, a success lambda and optional loading and error settings.
 * Generating a painting first records a task event in its own coroutine, then reloads the preview
 * once the request succeeds.
 */
package com.renlator.ada.ui.report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renlator.ada.R
import com.renlator.ada.core.base.mvvm.BaseViewModel
import com.renlator.ada.core.navigation.IRouterService
import com.renlator.ada.data.model.AIGalleryImageModel
import com.renlator.ada.data.model.AISessionImage
import com.renlator.ada.data.remote.ExploreApiService
import com.renlator.ada.data.remote.PayApiService
import com.renlator.ada.domain.model.TaskEventEnum
import com.renlator.ada.domain.repository.ResourceProvider
import com.renlator.ada.domain.usecase.PutTaskEventUseCase
import com.tencent.qcloud.tuicore.util.ToastUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class AIChatImageDetailViewModel @Inject constructor(
    val iRouterService: IRouterService,
    private val apiService: ExploreApiService,
    private val payApiService: PayApiService,
    private val resourceProvider: ResourceProvider,
    private val taskEventUseCase: PutTaskEventUseCase,
) : BaseViewModel() {
    /**
     * Observers can receive null here; it is posted when the session has no preview image.
     */
    val previewInfo = MutableLiveData<AISessionImage>()
    val galleryList = MutableLiveData<List<AIGalleryImageModel>>()

    fun getPreviewInfo(sessionId: String) {
        // A success with null data posts nothing, so any earlier preview stays on screen.
        launchSimple(block = {
            apiService.getSessionImage(sessionId)
        }, success = {
            it?.data?.let { info ->
                previewInfo.postValue(info)
            }
        }, isShowLoading = false, customNetError = {
            // This error code means the session has no preview image
            if (it?.code == 1040005000) {
                previewInfo.postValue(null)
            } else {
                // Any other failure, including a null error, shows a generic toast and leaves the
                // preview unchanged.
                ToastUtil.toastShortMessage(resourceProvider.getString(R.string.network_error))
            }
        })
    }

    // Renamed on the JVM so it does not clash with the galleryList getter
    @JvmName("getGalleryList_2")
    fun getGalleryList() {
        // No loading or error options are passed, so launchSimple's defaults apply.
        launchSimple(block = {
            apiService.getGalleryImage()
        }, success = {
            it?.data?.let { list ->
                galleryList.postValue(list)
            }
        })
    }

    fun generateAiPaint(sessionId: String) {
        // The event is launched before the request and does not wait for it, so it is recorded
        // even if generation fails.
        putTaskEvent(TaskEventEnum.GenerateImage)
        // The generate response is ignored; on success the preview is fetched again to show the
        // new image.
        launchSimple(block = {
            apiService.generateImage(sessionId)
        }, success = {
            getPreviewInfo(sessionId)
        }, isShowLoading = true)
    }

    private var createOrderJob: Job? = null

    private fun putTaskEvent(taskEventEnum: TaskEventEnum) {
        viewModelScope.launch {
            taskEventUseCase.invoke(taskEventEnum)
        }
    }
}
