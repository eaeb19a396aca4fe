/*
 * Pages through the credit change log in either direction. The cursors and flags from the last
 * successful response are kept in the instance, so the next call knows where to continue. Callers
 * must reuse one instance per list. A Failure leaves the stored cursors untouched.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.R
import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.core.network.DomainError
import com.renlator.ada.data.model.CreditsChangeItem
import com.renlator.ada.data.model.LoadDirection
import com.renlator.ada.domain.repository.MemberRepository
import com.renlator.ada.domain.repository.ResourceProvider
import javax.inject.Inject

class GetAssetListUseCase @Inject constructor(
    private val memberRepository: MemberRepository,
    private val resourceProvider: ResourceProvider
) {
    private var nextCursor: Long? = null
    private var prevCursor: Long? = null
    private var loadDirection: LoadDirection = LoadDirection.Refresh
    var hasMore: Boolean? = null
    private var hasPrev: Boolean? =  null

    suspend operator fun invoke(
        direction: LoadDirection,
    ): AdaApiResult<List<CreditsChangeItem>> {
        this.loadDirection = direction
        // Refresh sends no cursor, Top reuses prevCursor and Bottom reuses nextCursor. A Top or
        // Bottom call made before any success also sends null.
        val cursor = when(loadDirection) {
            LoadDirection.Refresh -> null
            LoadDirection.Top -> prevCursor
            LoadDirection.Bottom -> nextCursor
        }
        return when(val result = memberRepository.getCreditChangelog(loadDirection.direction, cursor)) {
            is AdaApiResult.Success -> {
                // When data is null these become null too, so the next Top or Bottom call restarts
                // without a cursor.
                prevCursor = result.data?.prevCursor
                nextCursor = result.data?.nextCursor
                hasMore = result.data?.hasMore
                hasPrev = result.data?.hasPrev
                // A Success with null data becomes a Failure with code -1 and the request-failed
                // text. Null items become an empty list.
                result.data?.run {
                    AdaApiResult.Success(items ?: emptyList())
                } ?: run {
                    AdaApiResult.Failure(DomainError(-1, resourceProvider.getString(
                        R.string.request_failed)))
                }
            }

            is AdaApiResult.Failure -> result

        }
    }
}
