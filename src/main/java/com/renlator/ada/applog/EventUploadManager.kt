/*
 * Single entry point that forwards a named event and its optional JSON parameters to the AppLog
 * SDK's onEventV3.
 */
package com.renlator.ada.applog

import com.bytedance.applog.AppLog
import org.json.JSONObject

object EventUploadManager {
    const val TAG = "EventUploadManager"


    /**
     * 上报Applog服务器指定事件
     * @param event 上报事件名称
     * @param jsonObject 事件上报携带的参数
     */
    @JvmStatic
    fun reportSensorData(event: String, jsonObject: JSONObject?) {
        AppLog.onEventV3(event, jsonObject)
    }
}
