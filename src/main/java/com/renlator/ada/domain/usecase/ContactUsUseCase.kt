/*
 * Fetches the full customer contact list from CommonRepository and picks the entry for the
 * requested scene. The scene is not sent to the repository; filtering happens locally after the
 * call. A repository Failure passes through, while a missing list or a missing scene becomes a
 * localized request-failed error.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.R
import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.core.network.DomainError
import com.renlator.ada.domain.model.WechatCustomerInfoModel
import com.renlator.ada.domain.repository.CommonRepository
import com.renlator.ada.domain.repository.ResourceProvider
import javax.inject.Inject

class ContactUsUseCase @Inject constructor(
    private val commonRepository: CommonRepository,
    private val resourceProvider: ResourceProvider
) {

    suspend operator fun invoke(scene: String): AdaApiResult<WechatCustomerInfoModel> {

        return when (val result = commonRepository.getWechatCustomerInfo()) {

            is AdaApiResult.Success -> {

                // With duplicate scenes, the first match in list order wins; a null list also ends
                // up as null here.
                val model = result.data?.firstOrNull { it.scene == scene }

                // Uses code -1 with the same message as a failed request.
                if (model == null) {
                    return AdaApiResult.Failure(
                        DomainError(
                            code = -1,
                            message = resourceProvider.getString(R.string.request_failed)
                        )
                    )
                }

                AdaApiResult.Success(model)
            }

            is AdaApiResult.Failure -> {
                result
            }
        }
    }
}
