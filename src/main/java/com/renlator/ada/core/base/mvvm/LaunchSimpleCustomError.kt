package com.renlator.ada.core.base.mvvm

import com.renlator.ada.core.network.DomainError

/**
 * Error callback of [BaseViewModel.launchSimple]: forwards the error to [customNetError] if one is set.
 */
private class LaunchSimpleCustomError(private val customNetError: ((DomainError) -> Unit)?) {
    operator fun invoke(e: DomainError) {
        // With no callback set, the error is silently dropped.
        customNetError?.invoke(e)
    }
}
