package com.renlator.ada.core.base.mvvm

import com.renlator.ada.core.network.DomainError
import kotlinx.coroutines.CoroutineScope

/**
 * Encapsulates coroutine body logic for [BaseViewModel.handleException].
 * Any failure of [block] or [success] is reported to [customError]; [complete] always runs.
 */
private class HandleExceptionBody(
    private val success: suspend CoroutineScope.(Any?) -> Unit,
    private val block: suspend CoroutineScope.() -> Any?,
    private val customError: suspend CoroutineScope.(DomainError) -> Unit,
    private val complete: suspend CoroutineScope.() -> Unit
) {
    suspend fun CoroutineScope.invoke() {
        try {
            // success runs inside the try, so a throw from success is reported to customError just
            // like a throw from block.
            success(block())
        } catch (e: Throwable) {
            // Every failure maps to code -1 with the throwable's message, which may be null.
            customError(DomainError(-1, e.message))
        } finally {
            complete()
        }
    }
}
