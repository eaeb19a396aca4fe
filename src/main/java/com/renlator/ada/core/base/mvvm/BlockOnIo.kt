/*
 * Wraps a suspending request block so that it runs on the IO dispatcher and returns its response
 * body to the caller.
 */
package com.renlator.ada.core.base.mvvm

import com.renlator.ada.core.network.BaseResponseBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在注入了协程IO线程调度器的协程域执行阻塞任务
 */
internal class BlockOnIo(private val block: suspend CoroutineScope.() -> BaseResponseBody<Any?>) :
    suspend (CoroutineScope) -> BaseResponseBody<Any?> {
    override suspend operator fun invoke(coroutine: CoroutineScope): BaseResponseBody<Any?> {
        // Runs block with the scope of withContext as its receiver.
        return withContext(Dispatchers.IO) { block() }
    }
}
