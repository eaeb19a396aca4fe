/*
 * Groups a list of recommended cards under a single date string.
 */
package com.renlator.ada.data.model

data class RecommendHistoryModel(
    val date: String,
    val cards: List<ExploreRecommendItemModel>,
)
