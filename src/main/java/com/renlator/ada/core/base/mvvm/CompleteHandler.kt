/*
 * Completion step: hides the model's loading indicator when loading was shown, then runs the
 * complete callback with the given scope as its receiver.
 */
package com.renlator.ada.core.base.mvvm

import kotlinx.coroutines.CoroutineScope

/**
 * 完成时按需隐藏loading，再回调完成方法
 */
internal class CompleteHandler(
    private val isShowLoading: Boolean,
    private val model: BaseViewModel,
    private val complete: suspend CoroutineScope.() -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutine: CoroutineScope) {
        if (isShowLoading) model.hideLoading()
        with(coroutine) { complete() }
    }
}
