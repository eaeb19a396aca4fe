/*
 * Loads the topic list for a time window and supports paging in both directions by keeping the
 * previous and next cursors, plus the hasPrev and hasMore flags, between calls. Each call picks a
 * cursor for the requested direction and asks the explore repository for a page. On success it
 * updates only the paging state for that direction, and a refresh updates all of it. The grouped
 * response is then flattened into one list in which each group's date item comes before that
 * group's topics. Paging only continues correctly if the same instance is reused for every call.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.R
import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.core.network.DomainError
import com.renlator.ada.data.model.AITopicListItem
import com.renlator.ada.data.model.AITopicListModel
import com.renlator.ada.data.model.LoadDirection
import com.renlator.ada.domain.repository.ExploreRepository
import com.renlator.ada.domain.repository.ResourceProvider
import javax.inject.Inject

class GetTopicListUseCase @Inject constructor(
    private val exploreRepository: ExploreRepository,
    private val resourceProvider: ResourceProvider
) {
    /**
     * The direction of the latest call. It is read again after the request returns to decide which
     * cursors and flags to update.
     */
    private var loadDirection: LoadDirection? = null

    //向上加载的游标
    private var prevCursor: Long? = null

    //向下加载的游标
    private var nextCursor: Long? = null

    /**
     * 是否有更多数据可以向下加载，true=有，false=没有
     */
    var hasMore: Boolean? = null

    /**
     * 是否有更多数据可以向上加载，true=有，false=没有
     */
    var hasPrev: Boolean? = null

    suspend operator fun invoke(
        direction: LoadDirection?,
        startTime: Long? = null
    ): AdaApiResult<List<AITopicListItem>> {
        this.loadDirection = direction
        var cursor: Long? = null
        var endTime: Long? = null
        if (startTime != null) {
            // With startTime set, the window covers one day in milliseconds, ending one second
            // before the next day starts. For example, startTime 0 gives endTime 86 399 000. With
            // no startTime, both bounds stay null.
            endTime = startTime + 86400000 - 1000
        }
        // Top resends the stored previous cursor and Bottom resends the stored next cursor. Any
        // other direction, including null, sends no cursor. Before the first successful load, both
        // stored cursors are still null.
        cursor = when (direction) {
            LoadDirection.Top -> {
                prevCursor
            }

            LoadDirection.Bottom -> {
                nextCursor
            }

            else -> {
                null
            }
        }
        return when (val result =
            exploreRepository.getTopicList(
                this.loadDirection?.direction ?: LoadDirection.Refresh.direction,
                cursor,
                startTime,
                endTime
            )) {
            is AdaApiResult.Success -> {
                val data = result.data
                // A Top load never changes the downward state, and a Bottom load never changes the
                // upward state. That keeps the far end of the list pageable.
                when (loadDirection) {
                    LoadDirection.Top -> {
                        this.prevCursor = data?.prevCursor
                        hasPrev = data?.hasPrev
                    }

                    LoadDirection.Bottom -> {
                        this.nextCursor = data?.nextCursor
                        hasMore = data?.hasMore
                    }

                    else -> {
                        // A refresh replaces all four paging values. If the response data is null,
                        // they become null.
                        this.prevCursor = data?.prevCursor
                        this.nextCursor = data?.nextCursor
                        hasMore = data?.hasMore
                        hasPrev = data?.hasPrev
                    }
                }
                // Null data is reported as a failure with code -1 and a localized message, even
                // though the request itself succeeded. The cursors above have already been updated
                // by this point.
                return if (data != null) {
                    val items = ArrayList<AITopicListItem>()
                    // For example, two groups with 2 and 3 topics give 7 items: date, 2 topics,
                    // date, 3 topics.
                    data.items.forEach {
                        items.add(AITopicListItem(it.date))
                        items.addAll(it.topics)
                    }
                    AdaApiResult.Success(items)
                } else {
                    AdaApiResult.Failure(
                        DomainError(
                            -1,
                            resourceProvider.getString(R.string.request_failed)
                        )
                    )
                }

            }

            is AdaApiResult.Failure -> {
                result
            }
        }

    }
}
