/*
 * Wraps android.util.Log behind one switch. While IS_LOG_ENABLED is false, every call does nothing
 * and the tag is never built. When it is on, a given tag gets the APP_LOG prefix, and a null tag
 * is replaced by the caller's file name and line, read from the stack trace.
 */
package com.renlator.ada.core.util

import android.util.Log

object Logger {

    /**
     * Turning this on enables every level at once.
     */
    private const val IS_LOG_ENABLED: Boolean = false
    private const val TAG_PREFIX = "APP_LOG"

    private fun getTag(customTag: String?): String {
        if (customTag != null) {
            return "$TAG_PREFIX:$customTag"
        }

        val stackTrace = Thread.currentThread().stackTrace
        val caller = stackTrace.find { element ->
            element.className.contains("com.renlator.ada")
                && !element.className.contains("Logger")
        } ?: stackTrace[4]

        val fileName = caller.fileName?.substringBefore(".kt") ?: "Unknown"
        val lineNumber = caller.lineNumber
        return "$TAG_PREFIX:$fileName:$lineNumber"
    }

    /** [Verbose] 级别日志。*/
    fun v(tag: String? = null, msg: String) {
        if (IS_LOG_ENABLED) {
            Log.v(getTag(tag), msg)
        }
    }

    /** [Debug] 级别日志。*/
    fun d(tag: String? = null, msg: String) {
        if (IS_LOG_ENABLED) {
            Log.d(getTag(tag), msg)
        }
    }

    /** [Info] 级别日志。*/
    fun i(tag: String? = null, msg: String) {
        if (IS_LOG_ENABLED) {
            Log.i(getTag(tag), msg)
        }
    }

    /** [Warning] 级别日志。*/
    fun w(tag: String? = null, msg: String, tr: Throwable? = null) {
        if (IS_LOG_ENABLED) {
            if (tr == null) {
                Log.w(getTag(tag), msg)
            } else {
                Log.w(getTag(tag), msg, tr)
            }
        }
    }

    /** [Error] 级别日志。*/
    fun e(tag: String? = null, msg: String, tr: Throwable? = null) {
        if (IS_LOG_ENABLED) {
            if (tr == null) {
                Log.e(getTag(tag), msg)
            } else {
                Log.e(getTag(tag), msg, tr)
            }
        }
    }

    /** [What a Terrible Failure] 级别日志。*/
    fun wtf(tag: String? = null, msg: String, tr: Throwable? = null) {
        if (IS_LOG_ENABLED) {
            if (tr == null) {
                Log.wtf(getTag(tag), msg)
            } else {
                Log.wtf(getTag(tag), msg, tr)
            }
        }
    }
}
