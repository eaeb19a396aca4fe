/*
 * Loads a cursor-paged letter list and flattens each dated group into a date header followed by
 * one content card per letter. The instance keeps the cursors and paging flags from the latest
 * success, so each call depends on earlier ones: Top reuses the stored previous cursor, Bottom the
 * stored next cursor, and Refresh sends none. One instance should therefore serve only one list.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.R
import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.core.network.DomainError
import com.renlator.ada.data.model.LoadDirection
import com.renlator.ada.domain.model.LetterListUIItem
import com.renlator.ada.domain.repository.ExploreRepository
import com.renlator.ada.domain.repository.ResourceProvider
import javax.inject.Inject

class GetLetterListUseCase @Inject constructor(
    private val exploreRepository: ExploreRepository,
    private val resourceProvider: ResourceProvider
) {
    /**
     * This paging state is overwritten by every success and left as it was after a failure.
     */
    private var hasPrev :Boolean? = null
    private var nextCursor:Long? = null
    private var prevCursor:Long? = null
    private var loadDirection: LoadDirection = LoadDirection.Refresh
    /**
     * Readable by callers; it stays null until the first success and becomes null again when a
     * success carries no data.
     */
    var hasMore: Boolean? = null
    suspend operator fun invoke(direction: LoadDirection): AdaApiResult<List<LetterListUIItem>> {
        loadDirection = direction
        val cursor = when(direction){
            LoadDirection.Top -> prevCursor
            LoadDirection.Bottom -> nextCursor
            LoadDirection.Refresh -> null
        }
        return when(val result = exploreRepository.getLetterList(loadDirection.direction, cursor)){
            is AdaApiResult.Success -> {
                val letterList = result.data
                val flatList = mutableListOf<LetterListUIItem>()

                // The cursors are set before the null check, so a success without data resets both
                // to null.
                prevCursor = letterList?.prevCursor
                nextCursor = letterList?.nextCursor
                hasMore = letterList?.hasMore
                hasPrev = letterList?.hasPrev

                if(letterList!=null) {
                    // Example: groups A with two letters and B with one give DateHeader A, card,
                    // card, DateHeader B, card.
                    letterList.items.forEach { item ->
                        flatList.add(LetterListUIItem.DateHeader(item.date))
                        item.letterDetailList.forEach { detail ->
                            flatList.add(LetterListUIItem.ContentCard(detail))
                        }
                    }
                    AdaApiResult.Success(flatList)
                }else{
                    AdaApiResult.Failure(DomainError(-1,resourceProvider.getString(R.string.request_failed)))
                }
            }
            is AdaApiResult.Failure -> result
        }
    }
}
