/*
 * Loads the plan list for category "NORMAL" and returns the repository result unchanged, whether
 * it is a success or a failure.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.data.model.PlanListItemModel
import com.renlator.ada.domain.repository.PayRepository
import javax.inject.Inject

class GetPlanExtListUseCase @Inject constructor(
    private val payRepository: PayRepository
) {
    suspend operator fun invoke(): AdaApiResult<List<PlanListItemModel>> {
        return payRepository.getPlanList(category = "NORMAL")
    }
}
