/*
 * Requests share info for one image on a chosen platform. It passes the image id and the
 * platform's platform value to the repository and returns its result untouched.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.data.model.ShareInfoModel
import com.renlator.ada.domain.body.SharePlatform
import com.renlator.ada.domain.repository.CommonRepository
import javax.inject.Inject

class GetShareImageUseCase @Inject constructor(
    private val commonRepository: CommonRepository,
) {

    suspend operator fun invoke(
        imageId: String, platform: SharePlatform
    ): AdaApiResult<ShareInfoModel> {
        return commonRepository.shareImages(imageId, platform.platform)
    }

}
