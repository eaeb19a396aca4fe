/*
 * Marks the start and end of an activity lifecycle phase for a given class in the APM agent; the
 * properties name the six lifecycle callbacks callers can pass as the trace.
 */
package com.renlator.ada.core.apm

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent

object ActivityTrace {
    val onCreate: String = "onCreate";
    val onStart: String = "onStart";
    val onResume: String = "onResume";
    val onPause: String = "onPause";
    val onStop: String = "onStop";
    val onDestroy: String = "onDestroy";

    @JvmStatic
    fun onTraceStart(className:String, trace:String) {
        ActivityAgent.onTrace(className, trace, true);
    }

    @JvmStatic
    fun onTraceEnd(className:String, trace:String) {
        ActivityAgent.onTrace(className, trace, false);
    }
}
