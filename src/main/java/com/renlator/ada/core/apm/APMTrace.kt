/*
 * Marks the start and end of named application-phase traces in the APM agent; the constants name
 * the phases attachBaseContext, constructor and onCreate.
 */
package com.renlator.ada.core.apm

import com.bytedance.apm.agent.v2.instrumentation.AppAgent

object APMTrace {
    const val ATTACH_BASE_CONTEXT: String = "attachBaseContext"
    const val CONSTRUCT: String = "<init>"
    const val ON_CREATE: String = "onCreate"

    @JvmStatic
    fun onTraceStart(trace:String) {
        AppAgent.onTrace(trace, true);
    }

    @JvmStatic
    fun onTraceEnd(trace:String) {
        AppAgent.onTrace(trace, false);
    }
}
