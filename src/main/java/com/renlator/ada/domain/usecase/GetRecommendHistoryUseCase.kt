/*
 * Loads one cursor-paged page of recommendation history and flattens its day groups into a single
 * display list. Cursors and flags live on the instance and are replaced after every successful
 * call. Repository failures are returned as failures unchanged.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.data.model.LoadDirection
import com.renlator.ada.domain.model.RecommendHistoryUiItem
import com.renlator.ada.domain.repository.ExploreRepository
import javax.inject.Inject

class GetRecommendHistoryUseCase @Inject constructor(
    private val exploreRepository: ExploreRepository,
) {

    private var loadDirection = LoadDirection.Refresh

    private var prevCursor: Long? = null

    private var hasPrev: Boolean? = null

    private var nextCursor: Long? = null
    var hasMore: Boolean? = null

    suspend operator fun invoke(
        direction: LoadDirection
    ): AdaApiResult<List<RecommendHistoryUiItem>> {
        loadDirection = direction
        // Refresh sends no cursor. Top and Bottom send the prevCursor or nextCursor saved by the
        // previous success, which are null until one succeeds.
        val cursor = when (direction) {
            LoadDirection.Refresh -> null
            LoadDirection.Top -> prevCursor
            LoadDirection.Bottom -> nextCursor
        }
        val result =
            exploreRepository.getHistoryRecommendation(direction = loadDirection.direction, cursor)
        return if (result is AdaApiResult.Success) {
            val data = result.data
            prevCursor = data?.prevCursor
            nextCursor = data?.nextCursor
            hasMore = data?.hasMore
            hasPrev = data?.hasPrev
            // Flatten each day's group into a date header followed by its cards
            AdaApiResult.Success(mutableListOf<RecommendHistoryUiItem>().apply {
                // A null body or null item list gives a successful empty list. For example, two
                // days with 2 and 1 cards give five items: header, card, card, header, card.
                data?.items?.forEach { group ->
                    add(RecommendHistoryUiItem.DateHeader(group.date))
                    group.cards.forEach { card ->
                        add(RecommendHistoryUiItem.ContentCard(card))
                    }
                }
            })
        } else {
            result as AdaApiResult.Failure
        }
    }

}
