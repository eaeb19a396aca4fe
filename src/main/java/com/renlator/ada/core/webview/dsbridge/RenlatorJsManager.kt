/*
 * Exposes native functions to H5 pages through DSBridge: each @JavascriptInterface method receives
 * the page's argument as msg, often JSON parsed with Gson, and many reply through the
 * CompletionHandler. The host registers router, toolbar and share listeners beforehand, and the
 * manager forwards parsed requests to them; a call arriving while its listener is null is dropped
 * silently. Closing pages and requesting permissions go through ActivityManageUtils' current or
 * top activity instead of the listeners. The target user id is set by the host and handed to pages
 * by getAimUserInfo, and clearListener resets it along with the router and toolbar listeners.
 */
package com.renlator.ada.core.webview.dsbridge

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.webkit.JavascriptInterface

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.renlator.ada.core.util.AppUtils
import com.renlator.ada.core.util.ImageUtils
import com.renlator.ada.core.util.Logger
import com.renlator.ada.core.webview.bean.CloseMethodBean
import com.renlator.ada.core.webview.bean.EventStatus
import com.renlator.ada.core.webview.bean.JsLoadingConfigModel
import com.renlator.ada.core.webview.bean.JumpNativePageExtraMethodBean
import com.renlator.ada.core.webview.bean.NavigationBarBean
import com.renlator.ada.core.webview.bean.NavigationMethodExtraBean
import com.renlator.ada.core.webview.bean.toBool
import com.renlator.ada.core.webview.callback.RenlatorJsRouterApi
import com.renlator.ada.core.webview.callback.RenlatorJsToolbarControlApi
import com.renlator.ada.core.webview.callback.OnBizEventListener
import com.renlator.ada.core.webview.callback.OnLoadingStatusListener
import com.renlator.ada.core.webview.utils.ActivityManageUtils
import com.renlator.ada.domain.model.H5WechatShareInfo
import com.google.gson.Gson
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper

import wendu.dsbridge.CompletionHandler

class RenlatorJsManager(val context: Context) {
    private val TAG = "RenlatorJsApi"

    /**
     * Host-supplied callbacks; every use goes through a safe call, so leaving one unset just skips
     * that action.
     */
    private var navigationListener: RenlatorJsRouterApi? = null
    private var toolbarControlApi: RenlatorJsToolbarControlApi? = null
    private var loadingStatusListener: OnLoadingStatusListener? = null
    private var mBizEventListener: OnBizEventListener? = null

    fun setBizEvnetListener(listener: OnBizEventListener? = null) {
        mBizEventListener = listener
    }

    fun setWebControlApiListener(listener: RenlatorJsToolbarControlApi? = null) {
        this.toolbarControlApi = listener
    }

    fun setNavigationListener(listener: RenlatorJsRouterApi?) {
        this.navigationListener = listener
    }


    fun setOnLoadingStatusListener(listener: OnLoadingStatusListener?) {
        this.loadingStatusListener = listener

    }

    /**
     * Stored for getAimUserInfo; it stays empty until set and goes back to empty on clearListener.
     */
    fun setAimUserId(id: String) {
        aimUserId = id
    }

    /**
     * 判断WebView的js方法是否存在
     */
    val methodList = mutableSetOf<String>()

    /**
     * Resets only the toolbar and router listeners and the user id; the loading and business
     * listeners keep their values.
     */
    fun clearListener() {
        toolbarControlApi = null
        navigationListener = null
        aimUserId = ""
    }

    @JavascriptInterface
    fun getAimUserInfo(msg: Any, handler: CompletionHandler<String>) {
        // Replies with a one-field JSON object whose visitorId is the current aimUserId.
        val jsonObject = JSONObject()
        jsonObject.put("visitorId", aimUserId)
        val jsonStr = JSON.toJSONString(jsonObject)
        Logger.i(TAG, "getAimUserInfo :$jsonStr")
        handler.complete(jsonStr)
    }

    /**
     * 注册JS方法
     */
    @JavascriptInterface
    fun register(msg: Any, handler: CompletionHandler<String>) {
        // The page's method name goes into a set, so registering the same name twice keeps one
        // entry; no reply is sent.
        try {
            methodList.add(msg.toString())

            Logger.i(TAG, "register :$msg")
        } catch (e: Exception) {
            Logger.e(TAG, "register exception:${e.message}")

        }
    }

    @JavascriptInterface
    fun jumpNativePage(msg: Any, handler: CompletionHandler<String>) {
        Logger.i(TAG, "jumpNativePage:${msg}")
        // The raw message string is used directly as the route path.
        navigationListener?.navigation(msg.toString())
    }

    @JavascriptInterface
    fun jumpNativePageWithExtra(msg: Any, handler: CompletionHandler<String>) {
        Logger.i(TAG, "jumpNativePageWithExtra:$msg")
        // The message must be JSON matching JumpNativePageExtraMethodBean; its schema becomes the
        // route and its flags are converted with toBool.
        val bean = gson.fromJson(
            msg.toString(),
            JumpNativePageExtraMethodBean::class.java
        )
        // Read before navigating, so it holds the page that was current when the message arrived,
        // which is the one closePre may finish.
        val activity = ActivityManageUtils.currentActivity
        navigationListener?.navigationWithExtra(
            bean.schema!!,
            NavigationMethodExtraBean(
                needWindowTransparent = bean.needWindowTransparent.toBool(),
                needToolbar = bean.getNeedToolbar.toBool()
            )
        )

        // 关闭当前页面
        bean.closePre?.let {
            // Only closePre equal to 1 finishes the page; null or any other value leaves it open.
            if (it == 1 && activity != null) {
                activity.finish()
            }
        }


    }

    /**
     * 显示或隐藏顶部栏
     */
    @JavascriptInterface
    fun showToolbar(msg: Any, handler: CompletionHandler<String>) {
        Logger.i(TAG, "showToolbar:$msg")
        // Only a message equal to EventStatus.Error.value hides the toolbar; every other value
        // shows it.
        if (msg == EventStatus.Error.value) {
            toolbarControlApi?.registerToolbar(false)
        } else {
            toolbarControlApi?.registerToolbar(true)
        }
    }

    /**
     * 设置动态导航栏
     */
    @JavascriptInterface
    fun setNavigationBar(msg: Any, handler: CompletionHandler<String>) {
        Logger.i(TAG, "setNavigationBar:$msg")
        try {
            // On a parse failure the exception is only printed and the handler gets no reply; on
            // success both actions are forwarded, even when null.
            val bean = gson.fromJson(
                msg.toString(),
                NavigationBarBean::class.java
            )
            toolbarControlApi?.registerLeftAction(bean.left)
            toolbarControlApi?.registerRightAction(bean.right)
            handler.complete(EventStatus.Success.value) // 成功
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

    }

    /**
     * 关闭当前H5页面
     */
    @JavascriptInterface
    fun close(msg: Any) {
        Logger.i(TAG, "close:$msg")
        val bean = gson.fromJson(
            msg.toString(),
            CloseMethodBean::class.java
        )
        // A true isStackPop pops the top activity as if Back were pressed; otherwise the top
        // activity is finished outright.
        if (bean?.isStackPop.toBool()) {
            ActivityManageUtils.backPressTopActivity()
        } else {
            ActivityManageUtils.finishTopActivity()
        }
    }

    /**
     * 登出
     */
    @JavascriptInterface
    fun onLogout(msg: Any) {
        Logger.i(TAG, "onLogout")

        Logger.e("LOGIN", "will exit logout,from JavascriptInterface onLogout")
    }


    @JavascriptInterface
    fun statusBarHeight(msg: Any): String {
        return ""
    }

    @JavascriptInterface
    fun popToChatRoom(msg: Any) {
        Logger.i(TAG, "popToChatRoom")
    }

    @JavascriptInterface
    fun getHeaders(msg: Any, handler: CompletionHandler<String>) {
    }


    @JavascriptInterface
    fun queryPhotoAccess(parameter: Any, handler: CompletionHandler<String>) {
        // With no current activity nothing runs and the handler never replies. The request is
        // posted to the UI thread because bridge calls arrive on a background thread.
        val activity = ActivityManageUtils.currentActivity
        if (activity != null) {
            activity.runOnUiThread {
                PermissionHelper.requestPermission(
                    3,
                    object : PermissionHelper.PermissionCallback {
                        override fun onGranted() {
                            // Replies "1" when granted and "0" when denied.
                            handler.complete("1")
                        }

                        override fun onDenied() {
                            handler.complete("0")
                        }
                    }
                )
            }
        }


    }

    private var aimUserId: String = ""

    @JavascriptInterface
    fun saveImageBase64(imageBase64: Any, handler: CompletionHandler<String>) {
        Logger.i(TAG, "saveImageBase64")
        try {
            // Replies "-1" when the bytes are not a decodable image, "0" when decoding or saving
            // throws (for example invalid Base64) and "1" after the bitmap is saved.
            val decodedBytes: ByteArray =
                Base64.decode(imageBase64.toString(), Base64.DEFAULT)
            val bitmap: Bitmap? = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)

            if (bitmap == null) {
                handler.complete("-1")
                return
            }
            ImageUtils.saveBitmap(context, bitmap)
            handler.complete("1")
        } catch (e: Exception) {
            e.printStackTrace()
            handler.complete("0")
        }

    }

    @JavascriptInterface
    fun copyTextToClipboard(clipString: Any, handler: CompletionHandler<String>) {
        Logger.i(TAG, "copyTextToClipboard")
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("", clipString.toString()))
        handler.complete("1")

    }

    /**
     * 大表格填写完成
     */
    @JavascriptInterface
    fun greatTableComplete(msg: Any) {
        Logger.i(TAG, "greatTableComplete")
        // Completing the form always routes to this fixed native path through the router listener.
        navigationListener?.navigation("native://personal_physical_done")

    }

    /**
     * 跳转app商店里面
     */
    @JavascriptInterface
    fun jumpToAppStore(msg: Any) {
        Logger.i(TAG, "jumpToAppStore")
        // Opens the store page for this app's own package name.
        val packageName =AppUtils.getPackageName()
        AppUtils.goMarketByPackage(packageName)
    }


    @JavascriptInterface
    fun showLoading(msg: Any) {
        Logger.i(TAG, "showLoading:$msg")
        // Expects JSON matching JsLoadingConfigModel and forwards its content and isShow fields to
        // the private overload below.
        val model = gson.fromJson(
            msg.toString(),
            JsLoadingConfigModel::class.java
        )
        showLoading(model.content, model.isShow)
    }

    /**
     * Created on first use and shared by all the parsing methods in this class.
     */
    private val gson: Gson by lazy {
        Gson()
    }


    private fun showLoading(content: Any?, isShow: Any?) {
        Logger.i(TAG, "showLoading:${content} 、${isShow}")

    }

    /**
     * 微信小程序 分享
     */
    @JavascriptInterface
    fun shareToWechat(msg: Any){
        Logger.i( TAG,"shareToWechat:$msg ")

        try {
            // A parse failure is caught and logged here, so the listener is not called for
            // malformed messages.
            val info = Gson().fromJson(msg.toString(), H5WechatShareInfo::class.java)
            mBizEventListener?.shareToWechat(info)
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.e(TAG, "shareToWechat failed")
        }
    }




}
