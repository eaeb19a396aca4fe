/*
 * Callbacks a WebView host implements to follow page loading (start, progress, finish, error,
 * title) and to handle file chooser and window close requests, using Tencent smtt SDK types
 * instead of the platform WebView ones.
 */
package com.renlator.ada.core.webview.callback

import android.content.Intent

import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView

/**
 *连接状态
 */
interface OnWebViewStatusListener {
    fun onPageStarted() //连接开始

    //连接失败回调
    fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    )

    fun onPageFinished(url: String?) //连接成功回调
    fun onReceivedTitle(title: String?) //设置网页标题
    fun onShowFileChooser(intent: Intent): Boolean //上传图片回调

    fun onClosed() //关闭窗口回调

    fun onProgressChanged(newProgress: Int) //进度回调
}
