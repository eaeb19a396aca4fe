/*
 * Marks a notice as dismissed through ExploreRepository; a null id is forwarded as is, and the
 * result comes back unchanged.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.domain.repository.ExploreRepository
import javax.inject.Inject

class CloseNoticeUseCase @Inject constructor(
    private val exploreRepository: ExploreRepository
) {
    suspend operator fun invoke(id: Long?): AdaApiResult<Any?> {
        return exploreRepository.setNoticeDismiss(id)
    }
}
