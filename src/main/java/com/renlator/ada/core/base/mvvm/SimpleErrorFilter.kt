package com.renlator.ada.core.base.mvvm

import com.renlator.ada.core.network.DomainError
import kotlinx.coroutines.CoroutineScope

/** Hands a business error to the custom error callback, if there is one. */
internal class SimpleErrorFilter(private val customNetError: ((DomainError) -> Unit)?) :
    suspend (CoroutineScope, DomainError) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: DomainError) {
        // With no callback set, the error goes no further than this point.
        customNetError?.invoke(e)
    }
}
