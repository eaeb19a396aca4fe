/*
 * Reports a task event to the explore repository and returns the repository's result unchanged.
 * When the event succeeds, it also shows any toast text that the server sent back.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.core.util.GlobalToastManager
import com.renlator.ada.data.model.EventResultModel
import com.renlator.ada.domain.model.TaskEventEnum
import com.renlator.ada.domain.repository.ExploreRepository
import javax.inject.Inject

class PutTaskEventUseCase @Inject constructor(
    private val exploreRepository: ExploreRepository,
    private val toastManager: GlobalToastManager
) {
    suspend operator fun invoke(taskEventEnum: TaskEventEnum): AdaApiResult<EventResultModel> {
        val result = exploreRepository.putTaskEvent(taskEventEnum)
        if (result is AdaApiResult.Success) {
            // The toast is skipped when the text is null or empty. A failed result never shows a
            // toast.
            if (result.data?.toast.isNullOrEmpty().not()) {
                toastManager.showToast(result.data?.toast)
            }
        }
        return result
    }
}
