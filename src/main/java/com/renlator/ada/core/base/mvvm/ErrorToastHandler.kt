/*
 * Error step: shows the error message as a toast through the model's global toast manager when
 * asked, then passes the error to the error callback.
 */
package com.renlator.ada.core.base.mvvm

import com.renlator.ada.core.network.DomainError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * 异常时按需吐司提示异常信息，再回调异常方法
 */
internal class ErrorToastHandler(
    private val isShowToast: Boolean,
    private val error: suspend CoroutineScope.(DomainError) -> Unit,
    private val model: BaseViewModel
) : suspend (CoroutineScope, DomainError) -> Unit {
    override suspend operator fun invoke(coroutine: CoroutineScope, e: DomainError) {
        if (isShowToast) e.message?.let {
            // The toast is skipped when the message is null or the scope is no longer active, but
            // the error callback below still runs.
            if (!coroutine.isActive) return@let
            model.globalToastManager.showToast(it)
        }
        with(coroutine) { error(e) }
    }
}
