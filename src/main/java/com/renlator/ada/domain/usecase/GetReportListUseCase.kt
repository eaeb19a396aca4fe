/*
 * Loads one page of AI session reports with cursor paging and keeps the cursors and flags on the
 * instance between calls. Each call maps the direction to a stored cursor and queries the
 * repository. It saves the paging fields before it checks for a body. A success without a body
 * becomes a failure with code -1 and a localized message. Otherwise only the page's items are
 * returned.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.R
import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.core.network.DomainError
import com.renlator.ada.data.model.AISessionReportListItem
import com.renlator.ada.data.model.LoadDirection
import com.renlator.ada.domain.repository.ExploreRepository
import com.renlator.ada.domain.repository.ResourceProvider
import javax.inject.Inject

class GetReportListUseCase @Inject constructor(
    private val exploreRepository: ExploreRepository, private val resourceProvider: ResourceProvider
) {
    private var loadDirection = LoadDirection.Refresh

    private var prevCursor: Long? = null

    private var hasPrev: Boolean? = null

    private var nextCursor: Long? = null

    /**
     * hasMore is readable by callers after a call. It stays null until a success and is reset to
     * null by a bodyless success.
     */
    var hasMore: Boolean? = null

    suspend operator fun invoke(direction: LoadDirection): AdaApiResult<List<AISessionReportListItem>> {
        loadDirection = direction
        // Refresh sends a null cursor, while Top and Bottom reuse the cursors stored by the last
        // success.
        val cursor = when (direction) {
            LoadDirection.Refresh -> null
            LoadDirection.Top -> prevCursor
            LoadDirection.Bottom -> nextCursor
        }
        val result =
            exploreRepository.getSessionReportList(direction = loadDirection.direction, cursor)
        return if (result is AdaApiResult.Success) {
            val data = result.data
            prevCursor = data?.prevCursor
            nextCursor = data?.nextCursor
            hasMore = data?.hasMore
            hasPrev = data?.hasPrev
            if (data == null) {
                AdaApiResult.Failure(
                    DomainError(
                        code = -1, resourceProvider.getString(R.string.request_failed)
                    )
                )
            } else {
                AdaApiResult.Success(data.items)
            }
        } else {
            result as AdaApiResult.Failure
        }
    }

}
