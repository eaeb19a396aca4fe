package com.renlator.ada.core.base.mvvm

import kotlinx.coroutines.flow.FlowCollector

/**
 * Encapsulates FlowCollector body logic for [BaseViewModel.launchFlow].
 */
private class LaunchFlowCollector(private val block: suspend () -> Any) {
    suspend fun FlowCollector<Any?>.invoke() {
        // Exactly one value is emitted, and only after block returns.
        emit(block())
    }
}
