/*
 * Passes a response body to the view model's filterResponse together with the success callback and
 * the optional custom error callback, each wrapped in its filter class.
 */
package com.renlator.ada.core.base.mvvm

import com.renlator.ada.core.network.BaseResponseBody
import com.renlator.ada.core.network.DomainError
import kotlinx.coroutines.CoroutineScope

internal class SimpleResponseHandler(
    private val model: BaseViewModel,
    private val success: suspend (BaseResponseBody<Any?>?) -> Unit,
    private val customNetError: ((DomainError) -> Unit)?
) : suspend (CoroutineScope, BaseResponseBody<Any?>) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, body: BaseResponseBody<Any?>) {
        model.filterResponse(body, SimpleSuccessFilter(success), SimpleErrorFilter(customNetError))
    }
}
