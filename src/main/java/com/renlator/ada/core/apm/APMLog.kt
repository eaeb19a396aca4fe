/*
 * Routes log lines by android.util.Log level constant to the matching VLog writer, and exposes
 * flushing and uploading of VLog data for a time window.
 */
package com.renlator.ada.core.apm

import android.util.Log
import com.apm.insight.log.VLog
import com.bytedance.apm.insight.ApmInsightAgent

object APMLog {

    @JvmStatic
    fun log(logLevel: Int, tag: String, message: String) {
        // Levels without a branch, such as Log.ASSERT, write nothing.
        when(logLevel)
        {
            Log.ERROR->{
                VLog.e(tag, message)
            }
            Log.WARN->{
                VLog.w(tag, message)
            }
            Log.INFO->{
                VLog.i(tag, message)
            }
            Log.DEBUG->{
                VLog.d(tag, message)
            }
            Log.VERBOSE->{
                VLog.v(tag, message)
            }
        }
    }

    @JvmStatic
    fun flush()
    {
        VLog.flush()
    }

    /**
     * Both bounds are millisecond timestamps passed unchanged to uploadVlog.
     */
    public fun uploadLog(startMillsTimestamp: Long, endMillsTimestamp: Long)
    {
        ApmInsightAgent.uploadVlog(startMillsTimestamp, endMillsTimestamp)
    }
}
