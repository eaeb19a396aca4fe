/*
 * Groups four AI topic rates, each stored as a Float.
 */
package com.renlator.ada.data.model

data class AITopicStatisticsModel(
    val completedRate:Float,
    val likeRate:Float,
    val unlikeRate:Float,
    val sendToAdaRate:Float
)
