/*
 * Defines a closed set of recommendation types, each holding a string key plus color and drawable
 * resource IDs for styling. fromValue converts a raw string key back into one of these singletons.
 */
package com.renlator.ada.data.model

import com.renlator.ada.R

sealed class ExploreRecommendType(val value: String, val mainColor: Int, val backgroundColor: Int, val backgroundRes: Int){
    data object Letter: ExploreRecommendType("letter", R.color.success700, R.color.success50,R.drawable.bg_explore_recommend_type_msg)
    data object Image: ExploreRecommendType("image", R.color.color7C491B, R.color.color1AFFD91D,R.drawable.bg_explore_recommend_type_image)
    data object Collect: ExploreRecommendType("collect", R.color.pink700,R.color.pink50 ,R.drawable.bg_explore_recommend_type_collect)
    data object Topic: ExploreRecommendType("topic", R.color.purple700, R.color.purple50,R.drawable.bg_explore_recommend_type_topic)
    data object Report: ExploreRecommendType("session_report", R.color.indigo700, R.color.indigo50,R.drawable.bg_explore_recommend_type_report)
    /**
     * Other's key is not matched in fromValue, so Other is reached only through the else branch.
     */
    data object Other: ExploreRecommendType("1001", R.color.gray07,R.color.black0_5, R.drawable.bg_explore_recommend_type_collect)

    companion object {

        /**
         * Matching is exact and case-sensitive, and any unrecognized string falls back to Other,
         * so the result is never null.
         */
        fun fromValue(value: String): ExploreRecommendType {
            return when (value) {
                "letter" -> Letter
                "image" -> Image
                "collect" -> Collect
                "topic" -> Topic
                "session_report" -> Report
                else -> Other
            }
        }
    }
}
