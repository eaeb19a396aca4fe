package com.renlator.ada.core.base.mvvm

import com.renlator.ada.core.network.BaseResponseBody
import kotlinx.coroutines.CoroutineScope

/** Runs the request block of launchSimple in the scope it is given. */
internal class LaunchSimpleInner(private val block: suspend CoroutineScope.() -> BaseResponseBody<Any?>) :
    suspend (CoroutineScope) -> BaseResponseBody<Any?> {
    /**
     * The given scope becomes the receiver of block, so whatever block launches runs in it.
     */
    override suspend fun invoke(scope: CoroutineScope): BaseResponseBody<Any?> = block.invoke(scope)
}
