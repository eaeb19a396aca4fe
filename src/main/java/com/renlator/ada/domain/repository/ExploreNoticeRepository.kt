/*
 * Flow-based source for the explore recommendation notice.
 */
package com.renlator.ada.domain.repository

import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.domain.model.ExploreNoticeModel

import kotlinx.coroutines.flow.Flow

interface ExploreNoticeRepository {
    /**
     * Results arrive wrapped in AdaApiResult as the Flow is collected.
     */
    suspend fun getRecommendNotice(): Flow<AdaApiResult<ExploreNoticeModel>>
}
