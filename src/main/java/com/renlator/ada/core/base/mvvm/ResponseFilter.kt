/*
 * Response step: passes the response body to model.filterResponse together with the success and
 * error callbacks. Each callback is wrapped in an invoker so that both take a scope and an
 * argument.
 */
package com.renlator.ada.core.base.mvvm

import com.renlator.ada.core.network.BaseResponseBody
import com.renlator.ada.core.network.DomainError
import kotlinx.coroutines.CoroutineScope

/**
 * 过滤响应体，再分发到成功或异常回调
 */
internal class ResponseFilter(
    private val model: BaseViewModel,
    private val success: suspend (BaseResponseBody<Any?>) -> Unit,
    private val error: suspend CoroutineScope.(DomainError) -> Unit
) : suspend (CoroutineScope, BaseResponseBody<Any?>) -> Unit {
    override suspend operator fun invoke(coroutine: CoroutineScope, t: BaseResponseBody<Any?>) {
        model.filterResponse(t, SuccessInvoker(success), ErrorInvoker(error))
    }
}
