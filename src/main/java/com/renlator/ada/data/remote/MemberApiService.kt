/*
 * Declares the Retrofit endpoints for member credits: a summary and a paged change log. The log
 * uses the same direction, cursor and time-range query parameters as the other paged lists, and
 * Retrofit drops null values from the URL.
 */
package com.renlator.ada.data.remote

import com.renlator.ada.core.network.BaseResponseBody
import com.renlator.ada.data.model.CreditChangelogModel
import com.renlator.ada.data.model.CreditStatisticModel
import retrofit2.http.GET
import retrofit2.http.Query

interface MemberApiService {
    @GET("/app-api/member/credit/statistic")
    suspend fun getCreditStatistic(): BaseResponseBody<CreditStatisticModel>

    @GET("/app-api/member/credit/changLog/page")
    suspend fun getCreditsChangelog(
        @Query("direction") direction: String,
        @Query("cursor") cursor: Long? = null,
        @Query("startTime") startTime: Long? = null,
        @Query("endTime") endTime: Long? = null,
    ): BaseResponseBody<CreditChangelogModel>
}
