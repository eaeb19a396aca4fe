/*
 * Adapts a scope-receiver block into a suspend function of the scope, returning its result.
 */
package com.renlator.ada.core.base.mvvm

import kotlinx.coroutines.CoroutineScope

internal class ToastIoInnerBlock(
    private val block: suspend CoroutineScope.() -> Any?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = block.invoke(scope)
}
