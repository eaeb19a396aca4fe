/*
 * Holds eight nullable, mutable fields covering platform, app version, device details, system
 * version, authorization and x_u_id.
 */
package com.renlator.ada.core.webview.bean

data class WebViewBaseModel(
    var platform: String?,
    var app_version_num: String?,
    var device_brand: String?,
    var device_model: String?,
    var device_id: String?,
    var System_version: String?,
    var Authorization: String?,
    var x_u_id: String?
)
