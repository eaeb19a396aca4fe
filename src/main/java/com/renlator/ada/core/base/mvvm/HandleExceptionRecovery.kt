package com.renlator.ada.core.base.mvvm

import com.renlator.ada.core.network.DomainError
import com.renlator.ada.core.util.Logger
import kotlinx.coroutines.CoroutineScope

/**
 * Encapsulates coroutine body logic for the [BaseViewModel.handleException] overload that logs failures.
 * Returns the result of [block], or [Unit] after a failure; [complete] always runs.
 */
private class HandleExceptionRecovery(
    private val block: suspend CoroutineScope.() -> Any?,
    private val viewModel: BaseViewModel,
    private val error: suspend CoroutineScope.(DomainError) -> Unit,
    private val complete: suspend CoroutineScope.() -> Unit
) {
    suspend fun CoroutineScope.invoke(): Any? {
        return try {
            block()
        } catch (e: Throwable) {
            // The full stack trace is logged under the view model's tag before the error callback
            // runs.
            Logger.e(viewModel.TAG, e.stackTraceToString())
            error(DomainError(-1, e.message))
            // Unit stands in for the missing result, so callers cannot tell a failure from a block
            // that returned Unit.
            Unit
        } finally {
            // complete runs after error on failure and after block on success.
            complete()
        }
    }
}
