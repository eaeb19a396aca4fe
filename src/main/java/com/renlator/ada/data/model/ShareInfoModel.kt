/*
 * Holds an id and four text fields, each nullable, so callers must handle absent values.
 */
package com.renlator.ada.data.model

data class ShareInfoModel(
    val id: Long,
    val title: String?,
    val content: String?,
    val image: String?,
    val ext: String?
)
