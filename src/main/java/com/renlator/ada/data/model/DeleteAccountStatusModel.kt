/*
 * Holds an Int deletion status, one string and three Long times.
 */
package com.renlator.ada.data.model

data class DeleteAccountStatusModel(
    val reson:String,
    val status:Int,
    val expectedLogoutTime:Long,
    val createTime:Long,
    val finishTime:Long,
)
