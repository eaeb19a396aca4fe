/*
 * Suspend contract for member credit history and statistics.
 */
package com.renlator.ada.domain.repository

import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.data.model.CreditChangelogModel
import com.renlator.ada.data.model.CreditStatisticModel

/**
 * Member 相关接口
 */
interface MemberRepository{
    /**
     * Pages the credit changelog by direction and a nullable cursor, with the time bounds
     * defaulting to null.
     */
    suspend fun getCreditChangelog(
        direction: String,
        cursor: Long?,
        startTime: Long? = null,
        endTime: Long? = null
    ): AdaApiResult<CreditChangelogModel>

    /**
     * Takes no parameters and returns overall statistics.
     */
    suspend fun getCreditStatistic(): AdaApiResult<CreditStatisticModel>
}
