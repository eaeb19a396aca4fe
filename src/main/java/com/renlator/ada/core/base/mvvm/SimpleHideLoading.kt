/*
 * Hides the view model's loading indicator, but only when this request was set to show it.
 */
package com.renlator.ada.core.base.mvvm

import kotlinx.coroutines.CoroutineScope

internal class SimpleHideLoading(
    private val isShowLoading: Boolean,
    private val model: BaseViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isShowLoading) model.hideLoading()
    }
}
