/*
 * Order-creation body; couponId defaults to null when not supplied.
 */
package com.renlator.ada.domain.body

data class CreateOrderBody(val skuId: Long, val couponId: Long? = null)
