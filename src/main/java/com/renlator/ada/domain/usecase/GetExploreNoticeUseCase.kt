/*
 * Returns the explore notice repository's flow of recommended notice results unchanged, so the
 * caller collects it and handles each result itself.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.domain.model.ExploreNoticeModel
import com.renlator.ada.domain.repository.ExploreNoticeRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetExploreNoticeUseCase @Inject constructor(
    private val exploreNoticeRepository: ExploreNoticeRepository
) {
    suspend operator fun invoke(): Flow<AdaApiResult<ExploreNoticeModel>> {
        return exploreNoticeRepository.getRecommendNotice()
    }
}
