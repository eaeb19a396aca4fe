/*
 * Bundles one request for BaseViewModel.handleException: it shows loading when asked, then hands
 * over the request block plus a handler for the response body, one for a DomainError and one that
 * hides loading.
 */
package com.renlator.ada.core.base.mvvm

import com.renlator.ada.core.network.DomainError
import com.renlator.ada.core.network.BaseResponseBody
import kotlinx.coroutines.CoroutineScope

/**
     * 简化请求，默认返回 BaseResponseBody
     * @param block       请求体方法
     * @param success      请求成功回调
     * @param isShowLoading      否显示Loading
     * @param isShowToast        否显示错误信息
     * @param customNetError        自定义错误回调
     */
internal class LaunchSimpleBlock(
    private val isShowLoading: Boolean,
    private val model: BaseViewModel,
    private val block: suspend CoroutineScope.() -> BaseResponseBody<Any?>,
    private val success: suspend (BaseResponseBody<Any?>?) -> Unit,
    private val customNetError: ((DomainError) -> Unit)?,
    private val isShowToast: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isShowLoading) model.showLoading()
        // Showing and hiding both read isShowLoading, so a request that never showed loading never
        // hides it.
        model.handleException(
            LaunchSimpleInner(block),
            SimpleResponseHandler(model, success, customNetError),
            SimpleExceptionHandler(isShowToast, customNetError, model),
            SimpleHideLoading(isShowLoading, model)
        )
    }
}
