/*
 * Fetches app version information from the given url via CommonRepository; the result passes
 * through unchanged, and a Success may hold null update info.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.domain.model.UpdateVersionInfo
import com.renlator.ada.domain.repository.CommonRepository
import javax.inject.Inject

class CheckVersionUseCase @Inject constructor(
    private val commonRepository: CommonRepository
) {
    suspend operator fun invoke(url: String): AdaApiResult<UpdateVersionInfo?> {
        return commonRepository.fetchAppVersion(url)
    }
}
