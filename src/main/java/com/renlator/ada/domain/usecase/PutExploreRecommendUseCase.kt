/*
 * Records a like or dislike for a recommended item. It forwards the item's content type and id,
 * together with the choice, to the explore repository.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.data.model.ExploreRecommendItemModel
import com.renlator.ada.domain.repository.ExploreRepository
import javax.inject.Inject

class PutExploreRecommendUseCase @Inject constructor(
    private val exploreRepository: ExploreRepository
) {
    suspend operator fun invoke(like: Boolean,itemModel: ExploreRecommendItemModel): AdaApiResult<Any?> {
        return exploreRepository.setRecommendationStatus(itemModel.contentType,itemModel.contentId,like)
    }
}
