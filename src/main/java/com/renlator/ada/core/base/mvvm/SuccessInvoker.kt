/*
 * Adapts a success callback that takes only the response body into a function that takes a scope
 * and a body; the callback gets only the body.
 */
package com.renlator.ada.core.base.mvvm

import com.renlator.ada.core.network.BaseResponseBody
import kotlinx.coroutines.CoroutineScope

/**
 * 成功回调调用者
 */
internal class SuccessInvoker(private val success: suspend (BaseResponseBody<Any?>) -> Unit) :
    suspend (CoroutineScope, BaseResponseBody<Any?>) -> Unit {
    override suspend operator fun invoke(coroutine: CoroutineScope, t: BaseResponseBody<Any?>) {
        success(t)
    }
}
