/*
 * Shows toasts from anywhere through one injected application context, and skips null or empty
 * messages without showing anything.
 */
package com.renlator.ada.core.util

import android.content.Context
import android.widget.Toast
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 全局 Toast 管理器
 */
@Singleton
class GlobalToastManager @Inject constructor(
    @ApplicationContext private val context: Context
) {
    fun showToast(message: String?, duration: Int = Toast.LENGTH_SHORT) {
        if (message.isNullOrEmpty()) {
            return
        }
        // The application context lets callers that have no Activity still show a toast.
        Toast.makeText(context, message, duration).show()
    }
}
