package com.renlator.ada.core.base.mvvm

import com.renlator.ada.core.network.DomainError
import kotlinx.coroutines.CoroutineScope

internal class ThrowingErrorHandler(
    private val isShowToast: Boolean,
    private val model: BaseViewModel
) : suspend (CoroutineScope, DomainError) -> Unit {
    /**
     * Unlike the simple handler, this never toasts despite its flag and rethrows, so the caller
     * must catch it.
     */
    override suspend fun invoke(scope: CoroutineScope, e: DomainError) {
        // Surface the domain error as an exception to the caller
        throw IllegalStateException(e.toString())
    }
}
