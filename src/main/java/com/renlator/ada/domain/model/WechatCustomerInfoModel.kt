/*
 * Immutable company id, content and scene triple, compared by value as a data class.
 */
package com.renlator.ada.domain.model

data class WechatCustomerInfoModel(
    val companyId: String,
    val content: String,
    val scene: String
)
