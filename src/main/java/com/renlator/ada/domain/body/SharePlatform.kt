/*
 * Declares three constants, each carrying a platform string identical to its constant name.
 */
package com.renlator.ada.domain.body

enum class SharePlatform(val platform:String) {
    RED_NOTE("RED_NOTE"),WECHAT("WECHAT"),MOMENTS("MOMENTS")
}
