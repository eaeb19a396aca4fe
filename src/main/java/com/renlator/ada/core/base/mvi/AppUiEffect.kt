/*
 * Defines two UI effects: show a toast message, or toggle loading.
 */
package com.renlator.ada.core.base.mvi

sealed class AppUiEffect : UiEffect {
    data class ShowToast(val message: String) : AppUiEffect()
    data class SetLoading(val show: Boolean) : AppUiEffect()
}
