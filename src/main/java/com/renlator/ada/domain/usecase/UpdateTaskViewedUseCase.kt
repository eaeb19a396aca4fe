/*
 * Reports a task id, given as a String, as viewed to the explore repository and returns its result
 * unchanged.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.domain.repository.ExploreRepository

import javax.inject.Inject

/**
 * 上报任务已查看 UseCase
 *
 * 负责将用户查看的任务 ID 提交给数据仓库。
 */
class UpdateTaskViewedUseCase @Inject constructor(
    private val exploreRepository: ExploreRepository
) {
    suspend operator fun invoke(id: String) = exploreRepository.putTaskViewed(id)
}
