/*
 * Session report: status, failure message, creation time, name and summary, plus nullable advice
 * and topic fields.
 */
package com.renlator.ada.data.model

data class AISessionReportDetail(
    val status: Int,
    val failMsg: String,
    val createTime : Long,
    val sessionName: String,
    val summary: String,
    val encourage: String?,
    val suggestion: String?,
    val suggestFunType: String?,
    val topicDescription: String?,
    val topic: AITopicItem?
)
