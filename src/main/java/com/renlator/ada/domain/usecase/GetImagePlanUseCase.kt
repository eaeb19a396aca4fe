/*
 * Fetches the plan list for the fixed plan type "IMAGE_V1" from the payment repository and returns
 * that result unchanged.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.data.model.PlanListItemModel
import com.renlator.ada.domain.repository.PayRepository
import javax.inject.Inject

class GetImagePlanUseCase @Inject constructor(
    private val payRepository: PayRepository
) {
    suspend operator fun invoke(): AdaApiResult<List<PlanListItemModel>> {
        return payRepository.getPlanList("IMAGE_V1")
    }
}
