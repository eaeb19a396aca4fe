/*
 * Reports a notice id as viewed to the explore repository and returns the repository's result
 * without handling it.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.domain.repository.ExploreRepository

import javax.inject.Inject

/**
 * 标记公告已查看 UseCase
 *
 * 负责将用户查看的公告 ID 提交给数据仓库。
 */
class UpdateNoticeViewedUseCase @Inject constructor(
    private val exploreRepository: ExploreRepository
) {
     suspend operator fun invoke(id: Long) = exploreRepository.setNoticeViewed(id)
}
