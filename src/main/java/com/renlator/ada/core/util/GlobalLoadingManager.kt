/*
 * Reference-counted loading dialog shared app-wide: each show raises a counter, each hide lowers
 * it, and the dialog is dismissed only at zero. A show with a different context dismisses the old
 * dialog and creates a new one on the new context.
 */
package com.renlator.ada.core.util

import android.content.Context
import com.renlator.ada.widget.dialog.LoadingDialog
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GlobalLoadingManager @Inject constructor() {

    private var currentDialog: LoadingDialog? = null
    private var showingCount: Int = 0

    fun show(context: Context) {
        showingCount++
        if (currentDialog == null || currentDialog?.context != context) {
            dismissInternal()
            showInternal(context)
        } else if (currentDialog?.isShowing != true) {
            currentDialog?.show()
        }
    }

    fun hide() {
        // The count stops at zero, so an unmatched hide cannot drive it negative and block later
        // dismissals.
        if (showingCount > 0) showingCount--
        if (showingCount == 0) dismissInternal()
    }

    private fun showInternal(context: Context) {
        if (currentDialog?.isShowing == true) {
            return
        }
        currentDialog = LoadingDialog(context)
        currentDialog?.show()
    }

    private fun dismissInternal() {
        if (currentDialog?.isShowing == true) {
            try {
                currentDialog?.dismiss()
            } catch (e: Exception) {
                Logger.e("GlobalLoadingManager", "Error dismissing dialog: ${e.message}")
            }
        }
        // The reference is cleared even when the dialog was not showing, so the next show builds a
        // fresh dialog.
        currentDialog = null
    }
}
