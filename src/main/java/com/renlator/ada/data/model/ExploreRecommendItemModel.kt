/*
 * Describes one explore recommendation card; getType maps the raw contentType string through
 * ExploreRecommendType.fromValue on every call, storing nothing.
 */
package com.renlator.ada.data.model

data class ExploreRecommendItemModel(
    val contentId: String,
    val contentType: String,
    val cardCategory: String,
    val title: String,
    val subtitle: String,
    val content: String,
    val createTime: Long,
    val imageUrl: String? = null,
    val primaryTag: String? = null,
    val secondaryTag: String? = null,
    val jumpPath: String? = null,
    val shareable: Boolean? = false,
    val interactable: Boolean? = false,
    val like: Boolean? = false,
    val extData: String? = null,
    val showSendToAda: Boolean? = false,
    val sendToAda: Boolean? = false
) {
    /**
     * 获取推荐类型枚举
     */
    fun getType(): ExploreRecommendType = ExploreRecommendType.fromValue(contentType)
}
