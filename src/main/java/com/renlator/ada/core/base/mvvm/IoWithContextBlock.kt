/*
 * Runs a block on Dispatchers.IO and hands back its result.
 */
package com.renlator.ada.core.base.mvvm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class IoWithContextBlock(private val block: suspend CoroutineScope.() -> Any?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The incoming scope is unused; the block receives the scope that withContext creates.
        return withContext(Dispatchers.IO, IoInnerBlock(block))
    }
}
