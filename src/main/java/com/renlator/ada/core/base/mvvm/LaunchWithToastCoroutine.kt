/*
 * Builds one request run from its parts. It shows loading if asked, then hands
 * model.handleException four steps: a request running on IO, a response filter, a toasting error
 * handler and a completion handler that hides loading. The same error callback goes to both the
 * filter and the toast handler.
 */
package com.renlator.ada.core.base.mvvm

import com.renlator.ada.core.network.BaseResponseBody
import com.renlator.ada.core.network.DomainError
import kotlinx.coroutines.CoroutineScope

/**
 * 有吐司提示的协程[launch]
 *
 * @param block 私有高阶函数参数：网络请求体，在[coroutine scope][CoroutineScope]中执行
 * @param success 私有高阶函数参数：成功回调方法
 * @param error 私有高阶函数参数：错误回调方法，在[coroutine scope][CoroutineScope]中执行
 * @param complete 私有高阶函数参数：完成后回调方法，在[coroutine scope][CoroutineScope]中执行
 */
internal class LaunchWithToastCoroutine(
    private val isShowLoading: Boolean,
    private val model: BaseViewModel,
    private val block: suspend CoroutineScope.() -> BaseResponseBody<Any?>,
    private val success: suspend (BaseResponseBody<Any?>) -> Unit,
    private val error: suspend CoroutineScope.(DomainError) -> Unit,
    private val isShowToast: Boolean,
    private val complete: suspend CoroutineScope.() -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutine: CoroutineScope) {
        // CompleteHandler gets the same isShowLoading flag, so loading is hidden only when it was
        // shown here.
        if (isShowLoading) model.showLoading()
        model.handleException(
            BlockOnIo(block),
            ResponseFilter(model, success, error),
            ErrorToastHandler(isShowToast, error, model),
            CompleteHandler(isShowLoading, model, complete)
        )
    }
}
