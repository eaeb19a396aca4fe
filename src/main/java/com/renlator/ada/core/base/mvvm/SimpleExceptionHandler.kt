/*
 * Reports a DomainError by toast and through the optional custom callback.
 */
package com.renlator.ada.core.base.mvvm

import com.renlator.ada.core.network.DomainError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal class SimpleExceptionHandler(
    private val isShowToast: Boolean,
    private val customNetError: ((DomainError) -> Unit)?,
    private val model: BaseViewModel
) : suspend (CoroutineScope, DomainError) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: DomainError) {
        if (isShowToast) {
            // No toast is shown when the message is null or the scope is no longer active.
            e.message?.takeIf { scope.isActive }?.let { model.globalToastManager.showToast(it) }
        }
        // The callback gets a new error with code -1, so the original code is dropped.
        customNetError?.invoke(DomainError(-1, e.message))
    }
}
