/*
 * Receives WeChat share requests that the JS bridge parses from page messages.
 */
package com.renlator.ada.core.webview.callback

import com.renlator.ada.domain.model.H5WechatShareInfo

interface OnBizEventListener {
    fun shareToWechat(model: H5WechatShareInfo)
}
