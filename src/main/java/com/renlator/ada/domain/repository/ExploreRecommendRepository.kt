/*
 * Flow-based source for the daily explore recommendation list.
 */
package com.renlator.ada.domain.repository

import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.data.model.ExploreRecommendItemModel

import kotlinx.coroutines.flow.Flow

interface ExploreRecommendRepository {
    /**
     * Each collected value wraps the whole list in one AdaApiResult.
     */
    suspend fun getDailyRecommendation(): Flow<AdaApiResult<List<ExploreRecommendItemModel>>>
}
