/*
 * Fetches the invite configuration from the explore repository and returns the result unchanged,
 * with no mapping or checks.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.data.model.InviteConfigModel
import com.renlator.ada.domain.repository.ExploreRepository
import javax.inject.Inject

class GetInviteConfigUseCase @Inject constructor(
    private val exploreRepository: ExploreRepository
) {
    suspend operator fun invoke(): AdaApiResult<InviteConfigModel> {
        return exploreRepository.getInviteConfig()
    }
}
