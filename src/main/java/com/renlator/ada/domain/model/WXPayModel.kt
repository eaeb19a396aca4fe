/*
 * Mutable WeChat Pay request fields that can be serialized by both fastjson and Gson, with every
 * field defaulting to a string.
 */
package com.renlator.ada.domain.model

import com.alibaba.fastjson.annotation.JSONField
import com.google.gson.annotations.SerializedName

class WXPayModel {
    /**
     * Both annotations map packageX to the JSON key package, which Kotlin reserves as a keyword,
     * so each library reads and writes the same key.
     */
    @JSONField(name = "package")
    @SerializedName("package")
    var packageX: String = "Sign=WXPay"
    var appid: String = ""
    var sign: String = ""
    var partnerid: String = ""
    var prepayid: String = ""
    var noncestr: String = ""
    var timestamp: String = ""
    var orderId: String = ""
}
