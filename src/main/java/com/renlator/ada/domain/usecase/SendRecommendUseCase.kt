/*
 * Forwards a recommended explore item to Ada by passing only its content type and content id to
 * the explore repository.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.data.model.ExploreRecommendItemModel
import com.renlator.ada.domain.repository.ExploreRepository

import javax.inject.Inject

/**
 * 发送推荐 UseCase
 *
 * 负责将推荐项推送给 Ada。
 */
class SendRecommendUseCase @Inject constructor(
    private val exploreRepository: ExploreRepository
) {
    suspend operator fun invoke(itemModel: ExploreRecommendItemModel) = exploreRepository.sendRecommendToAda(itemModel.contentType, itemModel.contentId)
}
