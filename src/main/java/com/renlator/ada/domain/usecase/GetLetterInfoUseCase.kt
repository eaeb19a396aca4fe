/*
 * Loads one letter's detail by id from the explore repository; a null id is passed on as given,
 * and the result is returned unchanged.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.data.model.LetterDetailModel
import com.renlator.ada.domain.repository.ExploreRepository
import javax.inject.Inject

class GetLetterInfoUseCase @Inject constructor(
    private val exploreRepository: ExploreRepository
) {
    suspend operator fun invoke(id: Long?): AdaApiResult<LetterDetailModel> {
        return exploreRepository.getLetterDetail(id)
    }
}
