/*
 * Holds member and guest trial message counts plus optional registration questions.
 */
package com.renlator.ada.data.model

import com.renlator.ada.domain.model.RegisterConfigInfo

data class RegisterConfigModel(
    val memberUserTrialMessageCount: Int,
    val guestUserTrialMessageCount: Int,
    val questions: List<RegisterQuestion>?,
) {
    /**
     * Copies only the two trial counts, in this order; questions are dropped.
     */
    fun toInfo(): RegisterConfigInfo {
        return RegisterConfigInfo(
            memberUserTrialMessageCount,
            guestUserTrialMessageCount
        )
    }
}
