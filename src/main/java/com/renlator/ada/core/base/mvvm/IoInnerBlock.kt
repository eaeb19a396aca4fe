/*
 * Adapts a scope-receiver block into a plain suspend function of the scope, returning the block's
 * result unchanged.
 */
package com.renlator.ada.core.base.mvvm

import kotlinx.coroutines.CoroutineScope

internal class IoInnerBlock(private val block: suspend CoroutineScope.() -> Any?) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return block.invoke(scope)
    }
}
