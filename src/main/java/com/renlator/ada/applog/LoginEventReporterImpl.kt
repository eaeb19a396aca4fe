/*
 * Reports code-request start, success and failure events through EventUploadManager, and remembers
 * in one set which of the start and success event names have been sent during this singleton's
 * lifetime.
 */
package com.renlator.ada.applog

import com.renlator.ada.core.network.DomainError
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoginEventReporterImpl @Inject constructor() : LoginEventReporter {

    /**
     * Holds only the start and success event names; reportFail adds nothing, so hasEvent never
     * becomes true for the getCode event.
     */
    private val eventMap: MutableSet<String> = mutableSetOf()


    override fun hasEvent(key: String): Boolean {
        return eventMap.contains(key)
    }


    override fun reportStart(username: String, phone: String, isFirst: Boolean) {
        val obj = JSONObject()
        obj.put("isfirst",isFirst)

        eventMap.add("captcha_request_send_start")
        EventUploadManager.reportSensorData(
            "captcha_request_send_start", obj
        )
    }

    override fun reportSuccess(isFirst: Boolean) {
        val obj = JSONObject()
        obj.put("isfirst",isFirst)

        eventMap.add("captcha_request_send_success")
        EventUploadManager.reportSensorData(
            "captcha_request_send_success", obj
        )

    }

    override fun reportFail(error: DomainError) {
        val obj = JSONObject()
        obj.put("is_success", false)
        // A null message is sent as an empty string.
        obj.put("fail_reason", error.message ?: "")
        EventUploadManager.reportSensorData("getCode", obj)
    }
}
