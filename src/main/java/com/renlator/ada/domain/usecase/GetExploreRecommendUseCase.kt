/*
 * Turns the repository's daily recommendation flow into one that drops entries whose content type
 * is "default" and turns a success with no list into a failure with a localized message; failures
 * pass through unchanged.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.R
import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.core.network.DomainError
import com.renlator.ada.data.model.ExploreRecommendItemModel
import com.renlator.ada.domain.repository.ExploreRecommendRepository
import com.renlator.ada.domain.repository.ResourceProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetExploreRecommendUseCase @Inject constructor(
    val resourceProvider: ResourceProvider,
    private val exploreRecommendRepository: ExploreRecommendRepository
) {
    suspend operator fun invoke() :Flow<AdaApiResult<List<ExploreRecommendItemModel>>>{
        // Each value the repository emits is mapped as it arrives, so the filter runs once per
        // emission.
        return exploreRecommendRepository.getDailyRecommendation().map {
            when(it){
                is AdaApiResult.Success ->{
                    val list = it.data
                    if(list!=null){
                        (list as MutableList).removeIf { item->item.contentType == "default" }
                        AdaApiResult.Success(list)
                    }else{
                        // A null list becomes a failure with code -1 and the request_failed
                        // string.
                        AdaApiResult.Failure(DomainError(-1,resourceProvider.getString(R.string.request_failed)))
                    }
                }
                is AdaApiResult.Failure->it
            }
        }
    }
}
