/*
 * Wraps a NavigationCommand as a UiEffect so navigation travels the effect stream.
 */
package com.renlator.ada.core.base.mvi

sealed class NavigateCommandEffect : UiEffect {
    data class Navigate(val command: NavigationCommand) : NavigateCommandEffect()
}
