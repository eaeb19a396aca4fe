/*
 * Answers whether an order's status equals 10; a failed request, a missing response body or any
 * other status gives false.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.domain.repository.PayRepository
import javax.inject.Inject

class GetPayInfoUseCase @Inject constructor(
    private val payRepository: PayRepository
) {
    suspend operator fun invoke(id: Long): Boolean {
        return when (val result = payRepository.getOrderInfo(id)) {
            is AdaApiResult.Success -> {
                val orderResp = result.data
                return orderResp?.status == 10
            }

            else -> false
        }
    }
}
