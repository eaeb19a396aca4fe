/*
 * Loads saved messages page by page and flattens each dated group into a list of UI items for
 * display. Cursor and flag state from the last success lives in the instance, so Top and Bottom
 * calls continue from it and Refresh starts over. A Failure keeps the old state.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.R
import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.core.network.DomainError
import com.renlator.ada.data.model.LoadDirection
import com.renlator.ada.domain.model.CollectionListUIItem
import com.renlator.ada.domain.repository.ChatRepository
import com.renlator.ada.domain.repository.ResourceProvider
import javax.inject.Inject

class GetCollectionListUseCase @Inject constructor(
    private val chatRepository: ChatRepository,
    private val resourceProvider: ResourceProvider
) {
    private var nextCursor: Long? = null
    private var prevCursor: Long? = null
    private var loadDirection: LoadDirection = LoadDirection.Refresh
    var hasMore: Boolean? = null
    private var hasPrev: Boolean? =  null

    suspend operator fun invoke(direction: LoadDirection): AdaApiResult<List<CollectionListUIItem>>{
        this.loadDirection = direction
        // Refresh sends no cursor. Before any success, Top and Bottom also send null.
        val cursor = when(this.loadDirection) {
            LoadDirection.Refresh -> null
            LoadDirection.Top -> prevCursor
            LoadDirection.Bottom -> nextCursor
        }
        return when(val result = chatRepository.getCollectionList(this.loadDirection.direction, cursor)) {
            is AdaApiResult.Success -> {
                val mutableList = mutableListOf<CollectionListUIItem>()
                prevCursor = result.data?.prevCursor
                nextCursor = result.data?.nextCursor
                hasMore = result.data?.hasMore
                hasPrev = result.data?.hasPrev
                result.data?.run {
                    // Each group adds a DateHeader followed by one ContentCard per message. For
                    // example, two dates with 3 and 1 messages give 6 items. A group with no
                    // messages still yields its header.
                    this.items.forEach {
                        mutableList.add(CollectionListUIItem.DateHeader(date = it.date))
                        it.collectMessages.forEach { item ->
                            mutableList.add(CollectionListUIItem.ContentCard(item))
                        }
                    }
                    AdaApiResult.Success(mutableList)
                } ?: run {
                    AdaApiResult.Failure(DomainError(
                        -1,
                        resourceProvider.getString(R.string.request_failed)
                    ))
                }
            }
            is AdaApiResult.Failure -> result

        }
    }
}
