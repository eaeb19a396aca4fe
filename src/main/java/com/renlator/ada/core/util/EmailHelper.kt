/*
 * Singleton that helps the user send an email from the application context. trySendEmail builds a
 * send intent with address, subject and body, copies the address to the clipboard, shows a toast,
 * and opens a chooser only if some app can handle the intent. Any exception is logged and
 * swallowed, so callers get no failure signal.
 */
package com.renlator.ada.core.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.util.Log
import com.renlator.ada.R
import com.renlator.ada.domain.repository.ResourceProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EmailHelper @Inject constructor(
    @param:ApplicationContext private val appContext: Context,
    private val globalToastManager: GlobalToastManager,
    private val resourceProvider: ResourceProvider
) {

    companion object {
        private const val TAG = "EmailHelper"
    }

    fun trySendEmail(emailAddr: String, subject: String, content: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            // The message/rfc822 type narrows matching apps to those that handle email messages.
            type = "message/rfc822"
            putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddr))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, content)
        }
        try {
            // The copy and toast happen before the resolve check, so the address reaches the
            // clipboard even when no app can send and no chooser appears.
            appContext.copyToClipboard("email", emailAddr)
            globalToastManager.showToast(resourceProvider.getString(R.string.login_feedback_action_email_tip))
            if (intent.resolveActivity(appContext.packageManager) != null) {
                // Starting from an application context needs a new task.
                appContext.startActivity(Intent.createChooser(intent, resourceProvider.getString(R.string.login_feedback_action_email_action_title))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        } catch (e: Exception) {
            Log.e(TAG, "error launching email intent, check err.msg=${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Replaces the current primary clip with a plain-text entry under the given label.
     */
    private fun Context.copyToClipboard(label: String, text: String) {
        val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText(label, text))
    }
}
