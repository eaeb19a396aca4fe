package com.renlator.ada.core.base.mvvm

import com.renlator.ada.core.network.BaseResponseBody
import kotlinx.coroutines.CoroutineScope

/** Hands a response that passed the filter to the success callback. */
internal class SimpleSuccessFilter(private val success: suspend (BaseResponseBody<Any?>?) -> Unit) :
    suspend (CoroutineScope, BaseResponseBody<Any?>) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, body: BaseResponseBody<Any?>) {
        // The scope is not used; the callback gets the body exactly as passed.
        success(body)
    }
}
