/*
 * Contract for a screen view model: observable state, one-off effects, and a single intent entry
 * point.
 */
package com.renlator.ada.core.base.mvi

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * 定义核心的 MVI 模式接口规约
 */
interface MviViewModel<I : UiIntent, S : UiState, E : UiEffect> {
    val state: StateFlow<S>
    val effect: SharedFlow<E>
    fun processIntent(intent: I)
}
