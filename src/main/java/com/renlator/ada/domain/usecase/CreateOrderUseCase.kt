/*
 * Creates a payment order from the given body by delegating to PayRepository.createOrder and
 * returns its AdaApiResult untouched; no checks happen here.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.data.model.OrderInfoModel
import com.renlator.ada.domain.body.CreateOrderBody
import com.renlator.ada.domain.repository.PayRepository
import javax.inject.Inject

class CreateOrderUseCase @Inject constructor(
    private val payRepository: PayRepository
) {
    suspend operator fun invoke(
        body: CreateOrderBody
    ): AdaApiResult<OrderInfoModel> {
        return payRepository.createOrder(body)
    }
}
