/*
 * Parses JSON wrapped in the body envelope and returns only the inner payload. It returns null
 * when Gson yields nothing, and parse errors propagate to the caller.
 */
@file:JvmName("BaseRenlatorMsgDataKt")

package com.tencent.qcloud.tuikit.tuichat.bean.message.renlator

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified T> formatLocalString(json: String): T? {
    val gson = Gson()
    val data = gson.fromJson<BaseRenlatorMsgData<T>>(json, object :
        TypeToken<BaseRenlatorMsgData<T>>() {}.type)
    return data?.body
}
