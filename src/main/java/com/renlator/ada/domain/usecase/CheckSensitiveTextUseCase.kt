/*
 * Runs remote text moderation for a scene and turns the answer into a single pass-or-fail result.
 * Only a non-null model with isPass set becomes a Success. A missing model and a rejected text
 * each become a Failure with a localized message, and repository failures pass through unchanged.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.R
import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.core.network.DomainError
import com.renlator.ada.data.model.SensitiveCheckModel
import com.renlator.ada.domain.repository.CommonRepository
import com.renlator.ada.domain.repository.ResourceProvider
import javax.inject.Inject

class CheckSensitiveTextUseCase @Inject constructor(
    private val commonRepository: CommonRepository,
    private val resourceProvider: ResourceProvider
) {

    suspend operator fun invoke(
        content: String,
        scene: String
    ): AdaApiResult<SensitiveCheckModel> {

        return when (val result = commonRepository.checkSensitiveText(content, scene)) {

            is AdaApiResult.Success -> {
                val data = result.data
                // A Success with no body is reported as a general request failure rather than as a
                // pass.
                if (data == null) {
                    return AdaApiResult.Failure(
                        DomainError(
                            code = -1,
                            message = resourceProvider.getString(R.string.request_failed)
                        )
                    )
                }
                // Both failure kinds use code -1, so callers can tell them apart only by message
                // text.
                if (data.isPass) {
                    AdaApiResult.Success(data)
                } else {
                    AdaApiResult.Failure(
                        DomainError(
                            code = -1,
                            message = resourceProvider.getString(R.string.sensitive_error)
                        )
                    )
                }
            }

            is AdaApiResult.Failure -> {
                // Network or server failures are returned as the repository built them, without
                // rewording.
                result
            }
        }
    }
}
