/*
 * Submits an order body to the pay repository and returns the repository's creation result
 * unchanged, with no local processing.
 */
package com.renlator.ada.domain.usecase

import com.renlator.ada.domain.body.SubmitOrderBody
import com.renlator.ada.domain.repository.PayRepository

import javax.inject.Inject

/**
 * 创建订单 UseCase
 *
 * 负责提交订单创建请求并返回创建结果。
 */
class SubmitOrderUseCase @Inject constructor(
    private val payRepository: PayRepository
) {
    suspend operator fun invoke(submitOrderBody: SubmitOrderBody) = payRepository.submitOrder(submitOrderBody)
}
