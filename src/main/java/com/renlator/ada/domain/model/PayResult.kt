/*
 * Payment outcome codes kept as compile-time integer constants for comparison.
 */
package com.renlator.ada.domain.model

object PayResult {
    const val PAY_SUCCESS = 0 // 支付成功
    const val PAY_FAILURE = -1 // 支付失败
}
