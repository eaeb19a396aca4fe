/*
 * Generic envelope that maps JSON of the form {"body": …} to a body of type T.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.renlator

data class BaseRenlatorMsgData<T>(
    val body: T
)
