/*
 * Fetches the task list filtered by the complete flag and returns the repository result unchanged,
 * so callers handle both success and failure.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.data.model.TaskListModel
import com.renlator.ada.domain.repository.ExploreRepository
import javax.inject.Inject

class GetTaskListUseCase @Inject constructor(private val exploreRepository: ExploreRepository) {
    suspend operator fun invoke(complete: Boolean): AdaApiResult<List<TaskListModel>> {
        return exploreRepository.getTaskList(complete)
    }
}
