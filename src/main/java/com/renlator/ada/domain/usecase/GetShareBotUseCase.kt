/*
 * Requests share info for the stored bot on a chosen platform and returns the repository result
 * unchanged.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.core.storage.StorageManager
import com.renlator.ada.data.model.ShareInfoModel
import com.renlator.ada.domain.body.SharePlatform
import com.renlator.ada.domain.repository.CommonRepository
import javax.inject.Inject

class GetShareBotUseCase @Inject constructor(
    private val commonRepository: CommonRepository,
    private val storageManager: StorageManager,
) {

    suspend operator fun invoke(platform: SharePlatform): AdaApiResult<ShareInfoModel> {
        // botId is read from storageManager on every call, so each request uses whatever bot is
        // stored at that moment, not one captured at construction.
        val botId = storageManager.botId
        return commonRepository.shareBots(botId, platform.platform)
    }

}
