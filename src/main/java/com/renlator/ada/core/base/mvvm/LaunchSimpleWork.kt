package com.renlator.ada.core.base.mvvm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Encapsulates [withContext] content for [BaseViewModel.launchSimple]; runs [block] on the IO dispatcher.
 */
private class LaunchSimpleWork(private val block: suspend CoroutineScope.() -> Any) {
    suspend operator fun CoroutineScope.invoke() =
        withContext(Dispatchers.IO) {
            block()
        }
}
