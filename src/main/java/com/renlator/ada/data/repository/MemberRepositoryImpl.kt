/*
 * Exposes member credit data as one-shot suspend calls, each wrapping the matching
 * MemberApiService request in SafeCaller and returning its AdaApiResult directly, with no caching
 * or flow.
 */
package com.renlator.ada.data.repository

import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.core.network.SafeCaller
import com.renlator.ada.data.model.CreditChangelogModel
import com.renlator.ada.data.model.CreditStatisticModel
import com.renlator.ada.data.remote.MemberApiService
import com.renlator.ada.domain.repository.MemberRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MemberRepositoryImpl @Inject constructor(
    private val api: MemberApiService,
    private val safeCaller: SafeCaller
) : MemberRepository {

    override suspend fun getCreditStatistic(): AdaApiResult<CreditStatisticModel> {
        return safeCaller.safeApiCall { api.getCreditStatistic() }
    }

    override suspend fun getCreditChangelog(direction: String, cursor: Long?, startTime: Long?, endTime: Long?): AdaApiResult<CreditChangelogModel> {
        // Arguments are passed through unchanged, so null cursor or time bounds reach the API
        // service as null.
        return safeCaller.safeApiCall { api.getCreditsChangelog(direction, cursor, startTime, endTime) }
    }
}
