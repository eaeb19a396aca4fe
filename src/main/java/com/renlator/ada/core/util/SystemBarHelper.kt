package com.renlator.ada.core.util

import android.annotation.SuppressLint
import android.content.Context
import android.view.Window
import androidx.core.view.WindowCompat

object SystemBarHelper {
    /** Status bar height in px from the system dimension, 0 when the system defines none. */
    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    fun getStatusbarHeight(context: Context): Int {
        // getIdentifier returns 0 when the framework has no such dimension.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** Light mode draws dark status bar icons for a light background. */
    fun setStatusBarLightMode(window: Window, isLightMode: Boolean) {
        // Only the icon colour changes; the bar's background is left as it is.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = isLightMode
    }
}
