/*
 * Asks the common repository whether sharing is enabled for the bot share type and returns its
 * result unchanged.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.domain.body.ShareType
import com.renlator.ada.domain.repository.CommonRepository
import javax.inject.Inject

/**
 * 获取bot的分享状态
 */
class GetBotShareStatusUseCase @Inject constructor(
    private val commonRepository: CommonRepository
) {
    suspend operator fun invoke(): AdaApiResult<Boolean> {
        return commonRepository.getShareStatus(type = ShareType.Bot)
    }
}
