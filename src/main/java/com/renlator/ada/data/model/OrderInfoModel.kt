/*
 * Carries only the numeric id of a pay order.
 */
package com.renlator.ada.data.model

data class OrderInfoModel(
    val payOrderId: Long,
)
