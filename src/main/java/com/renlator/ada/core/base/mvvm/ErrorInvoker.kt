/*
 * Adapts an error callback that has a scope receiver into a plain two-argument function, and runs
 * it with the passed scope as receiver.
 */
package com.renlator.ada.core.base.mvvm

import com.renlator.ada.core.network.DomainError
import kotlinx.coroutines.CoroutineScope

/**
 * 异常回调调用者
 */
internal class ErrorInvoker(private val error: suspend CoroutineScope.(DomainError) -> Unit) :
    suspend (CoroutineScope, DomainError) -> Unit {
    override suspend operator fun invoke(coroutine: CoroutineScope, e: DomainError) {
        with(coroutine) { error(e) }
    }
}
