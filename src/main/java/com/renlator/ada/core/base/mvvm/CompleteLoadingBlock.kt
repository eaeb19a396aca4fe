/*
 * Wraps a completion callback as a suspend function of a scope, hiding the view model's loading
 * indicator first when requested.
 */
package com.renlator.ada.core.base.mvvm

import kotlinx.coroutines.CoroutineScope

internal class CompleteLoadingBlock(
    private val isShowLoading: Boolean,
    private val model: BaseViewModel,
    private val complete: suspend CoroutineScope.() -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isShowLoading) model.hideLoading()
        complete.invoke(scope)
    }
}
