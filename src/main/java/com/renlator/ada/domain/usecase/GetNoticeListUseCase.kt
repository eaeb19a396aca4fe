/*
 * Fetches one page of a cursor-paged notice list and keeps the paging state on the instance, so
 * each list needs its own instance. Each call picks a cursor for the requested direction and asks
 * the repository for that page. On success it overwrites the stored cursors and flags with the
 * response's values. A success with no body becomes a failure.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.R
import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.core.network.DomainError
import com.renlator.ada.data.model.LoadDirection
import com.renlator.ada.data.model.NoticeListModel
import com.renlator.ada.domain.repository.ExploreRepository
import com.renlator.ada.domain.repository.ResourceProvider
import javax.inject.Inject

class GetNoticeListUseCase @Inject constructor(
    private val exploreRepository: ExploreRepository, private val resourceProvider: ResourceProvider
) {

    private var loadDirection = LoadDirection.Refresh

    private var prevCursor: Long? = null

    private var hasPrev: Boolean? = null

    private var nextCursor: Long? = null

    var hasMore: Boolean? = null

    suspend operator fun invoke(direction: LoadDirection): AdaApiResult<NoticeListModel> {
        loadDirection = direction
        // Refresh always starts from no cursor. Top and Bottom reuse the cursors saved by the last
        // successful call, which are still null before the first call.
        val cursor = when (direction) {
            LoadDirection.Refresh -> null
            LoadDirection.Top -> prevCursor
            LoadDirection.Bottom -> nextCursor
        }
        val result = exploreRepository.getNoticeList(direction = loadDirection.direction, cursor)
        return if (result is AdaApiResult.Success) {
            val data = result.data
            prevCursor = data?.prevCursor
            nextCursor = data?.nextCursor
            hasMore = data?.hasMore
            hasPrev = data?.hasPrev
            // Paging state was already set to null above, so a bodyless success also clears the
            // cursors. It is returned as a failure with code -1 and a localized message.
            if (data == null) {
                AdaApiResult.Failure(
                    DomainError(
                        code = -1, resourceProvider.getString(R.string.request_failed)
                    )
                )
            } else {
                AdaApiResult.Success(data)
            }
        } else {
            result
        }
    }

}
