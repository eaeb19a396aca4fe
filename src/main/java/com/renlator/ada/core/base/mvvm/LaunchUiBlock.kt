/*
 * Adapts a scope-receiver block that returns nothing into a suspend function of the scope that
 * just runs it.
 */
package com.renlator.ada.core.base.mvvm

import kotlinx.coroutines.CoroutineScope

internal class LaunchUiBlock(private val block: suspend CoroutineScope.() -> Unit) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block.invoke(scope)
    }
}
