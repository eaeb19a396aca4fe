/*
 * Wraps a DWebView-based X5 web view for in-app pages. Construction tags the user agent, registers
 * the JS bridge object and turns on storage and caching. refreshConfig then installs either custom
 * page and chrome clients or default ones, and the defaults forward events to one
 * OnWebViewStatusListener. Main-frame load errors go either to that listener or into an error view
 * placed in a host container. Toolbar registrations from the page store function names that
 * backAction and rightAction later call through the bridge, and restoreData clears all of this so
 * the view can be reused.
 */
package com.renlator.ada.core.webview.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.fastjson.JSON
import com.bytedance.applog.AppLog
import com.renlator.ada.R
import com.renlator.ada.core.util.Logger
import com.renlator.ada.core.webview.bean.NavigationBarItemBean
import com.renlator.ada.core.webview.bean.WebViewBaseModel
import com.renlator.ada.core.webview.callback.RenlatorJsRouterApi
import com.renlator.ada.core.webview.callback.RenlatorJsToolbarControlApi
import com.renlator.ada.core.webview.callback.OnBizEventListener
import com.renlator.ada.core.webview.callback.OnLoadingStatusListener
import com.renlator.ada.core.webview.callback.OnWebViewStatusListener
import com.renlator.ada.core.webview.dsbridge.RenlatorJsManager
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import java.lang.reflect.Method
import wendu.dsbridge.DWebView

class RenlatorWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : DWebView(context, attrs) {
    companion object {
        const val TAG = "RenlatorWebView"
    }

    private var mWebChromeClient: RenlatorWebChromeClient? = null
    private var mWebViewClient: RenlatorWebViewClient? = null

    private var mWebViewStatusListener: OnWebViewStatusListener? = null

    private val commonJsApi: RenlatorJsManager by lazy {
        RenlatorJsManager(context)
    }

    private var mErrorViewContainer: ViewGroup? = null
    private var mCustomErrorView: View? = null
    private var mCustomToolbarControlApi: RenlatorJsToolbarControlApi? = null

    private var backMethod = ""
    private var rightMethod = ""

    var reuseCache = true

    private fun initBizInfo() {
        //获取焦点
        requestFocus()

        //在UserAgent中标记客户端
        val localSetting: WebSettings = settings
        val userAgent = localSetting.userAgentString
        // Appending only when the marker is absent keeps it from repeating; the marker is added
        // with no separator, so "...Mobile Safari/537.36" becomes "...Mobile Safari/537.36AdaApp".
        if (!userAgent.contains("AdaApp")) {
            localSetting.userAgentString = localSetting.userAgentString + "AdaApp"
        }

        localSetting.setSupportMultipleWindows(true)

        // The bridge reports toolbar calls to defaultToolbarActionListener rather than straight to
        // the host, so backMethod and rightMethod are recorded before the call is passed on.
        commonJsApi.setWebControlApiListener(defaultToolbarActionListener)
        // 设置bridge对象, namespace 为空
        addJavascriptObject(commonJsApi, "")

    }

    private fun initWebviewSetting() {
        val webSettings: WebSettings = settings
        //开启DOM storage API功能
        webSettings.domStorageEnabled = true
        //开启database storage API功能
        webSettings.databaseEnabled = true
        //设置Application Cache路径
        val cacheDirPath: String =
            context.cacheDir.absolutePath + "/AdaWebview"
        this.handleWebSettings_setAppCachePath(webSettings, cacheDirPath)
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
    }

    fun handleWebSettings_setAppCachePath(
        webSettings: WebSettings?,
        appCachePath: String?
    ) {
        if (null == webSettings) {
            return
        }
        if (TextUtils.isEmpty(appCachePath)) {
            return
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // setAppCachePath is not called from API level 33 on
            return
        }
        // The method is found and invoked through reflection, and any Throwable is caught and
        // ignored, so construction goes on even when the call fails.
        try {
            val clazz: Class<*> = Class.forName("android.webkit.WebSettings")
            val setAppCachePathMethod: Method = clazz.getDeclaredMethod("setAppCachePath", String::class.java)
            setAppCachePathMethod.isAccessible = true
            setAppCachePathMethod.invoke(webSettings, appCachePath)
        } catch (e: Throwable) {
        }
    }

    /**
     * The custom-client setters only store their argument, and construction installs no client, so
     * this must run after them for any client to take effect.
     */
    fun refreshConfig() {
        initWebViewClient()
        initWebChromeClient()
    }

    private fun initWebViewClient() {
        setWebViewClient(mWebViewClient ?: defaultWebClient)
    }

    private fun initWebChromeClient() {
        setWebChromeClient(mWebChromeClient ?: defaultWebChromeClient)
    }

    // init error view
    private val errorView by lazy {
        // Inflated once, on first use, and reused; the back button reports a close and the refresh
        // button reloads and removes the error views.
        val view = LayoutInflater.from(context).inflate(R.layout.webview_load_error, null, false)
        view.findViewById<View>(R.id.tv_back)
            .setOnClickListener {
                mWebViewStatusListener?.onClosed()
            }
        view.findViewById<View>(R.id.tv_refresh)
            .setOnClickListener {
                reloadWebView()
            }
        view
    }

    private val defaultWebViewClientListener by lazy {
        object : WebViewClientListener {
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // onReceivedError handled only for main frame
                if (request?.isForMainFrame != false) {
                    // With no container set, the listener handles the error; once a container is
                    // set, the listener is no longer told and the error view is shown instead.
                    if (mErrorViewContainer == null) mWebViewStatusListener?.onReceivedError(
                        view,
                        request,
                        error
                    )
                    else {
                        // The view is added only when it has no parent, so a second main-frame
                        // error before reload keeps the one already shown.
                        val shownErrorView = mCustomErrorView ?: errorView
                        if (shownErrorView.parent == null) mErrorViewContainer?.addView(shownErrorView)
                    }
                }
            }

            override fun onPageStarted() {
                mWebViewStatusListener?.onPageStarted()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                Logger.d(TAG, "onPageFinished :$url")
                mWebViewStatusListener?.onPageFinished(url)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: String?): Boolean {
                // Anything not starting with "http" (this also lets "https" through), such as a
                // "tel:" link, is handed to the system. A null URL returns false.
                return if (request != null && !request.startsWith("http")) {
                    try {
                        // Let the OS handle non-http links
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(request))
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        // Clearing the component and selector means the intent resolves only by
                        // action, category and data, not by an explicit target.
                        intent.component = null
                        intent.selector = null
                        // NEW_TASK lets startActivity work even when context is not an Activity.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        context.startActivity(intent)
                        true
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Returning false when no app can take the link, or the start fails, lets
                        // the WebView try the URL itself; true means it was handled.
                        false
                    }
                } else {
                    false
                }
            }
        }
    }

    private val defaultToolbarActionListener by lazy {
        object : RenlatorJsToolbarControlApi {
            override fun registerToolbar(isShow: Boolean) {
                mCustomToolbarControlApi?.registerToolbar(isShow)
            }

            override fun registerLeftAction(item: NavigationBarItemBean?) {
                // A null item or funcName resets to "", which brings back the default
                // history-or-close behaviour in backAction.
                backMethod = item?.funcName ?: ""
                mCustomToolbarControlApi?.registerLeftAction(item)
            }

            override fun registerRightAction(item: NavigationBarItemBean?) {
                rightMethod = item?.funcName ?: ""
                mCustomToolbarControlApi?.registerRightAction(item)
            }
        }
    }

    private val defaultWebChromeClientListener by lazy {
        object : RenlatorChromeClientListener {
            override fun onProgressChanged(newProgress: Int) {
                mWebViewStatusListener?.onProgressChanged(newProgress)
            }

            override fun onReceivedTitle(title: String?) {
                mWebViewStatusListener?.onReceivedTitle(title)
            }

            override fun onShowFileChooser(intent: Intent): Boolean {
                // With no status listener, the chooser request reports false.
                return mWebViewStatusListener?.onShowFileChooser(intent) ?: false
            }

        }
    }

    /**
     * Lazy, so the default clients are created only when refreshConfig or setFileChooseResult
     * first needs them.
     */
    private val defaultWebClient by lazy {
        RenlatorWebViewClient(defaultWebViewClientListener)
    }

    private val defaultWebChromeClient by lazy {
        RenlatorWebChromeClient(defaultWebChromeClientListener)
    }

    /**
     * Kotlin runs property initializers and init blocks in text order, so this block must stay
     * below the lazy declarations it uses through initBizInfo; placed earlier,
     * defaultToolbarActionListener's delegate would still be null.
     */
    init {
        initBizInfo()
        initWebviewSetting()
    }


    // can custom listeners
    fun setInflateErrorViewParent(viewParent: ViewGroup) {
        // Setting a container switches main-frame errors from listener callbacks to the in-view
        // error page.
        mErrorViewContainer = viewParent
    }

    fun setInflateErrorView(errorView: View) {
        mCustomErrorView = errorView
    }


    /**
     * Only stored; it replaces the default chrome client at the next refreshConfig.
     */
    fun setCustomChromeClient(webChromeClient: RenlatorWebChromeClient) {
        this.mWebChromeClient = webChromeClient
    }

    fun setCustomWebViewClient(webViewClient: RenlatorWebViewClient) {
        this.mWebViewClient = webViewClient
    }

    fun setWebStatusListener(webViewStatusListener: OnWebViewStatusListener?) {
        this.mWebViewStatusListener = webViewStatusListener
    }

    fun setBizEventListener(listener: OnBizEventListener) {
        commonJsApi.setBizEvnetListener(listener)
    }

    fun setWebControlApiListener(listener: RenlatorJsToolbarControlApi?) {
        mCustomToolbarControlApi = listener
    }

    fun setNavigationListener(listener: RenlatorJsRouterApi?) {
        commonJsApi.setNavigationListener(listener)
    }

    fun setLoadingStatusListener(listener: OnLoadingStatusListener?) {
        commonJsApi.setOnLoadingStatusListener(listener)
    }

    fun setAimUserId(id: String) {
        commonJsApi.setAimUserId(id)
    }


    /**
     * Serializes device and app fields to one JSON string and passes it as the single argument of
     * the page's "setHeaders" handler.
     */
    fun registerOriginData() {
        val headerInfo = JSON.toJSONString(
            WebViewBaseModel(
                platform = "android",
                app_version_num = "1.0.0",
                device_brand = Build.BRAND,
                device_model = Build.MODEL,
                device_id = AppLog.getDid(),
                System_version = Build.VERSION.SDK_INT.toString(),
                Authorization = "LoginInfoCache.getToken()",
                x_u_id = "LoginInfoCache.getUserId()"
            )
        )
        Logger.i(TAG, "setHeaders :$headerInfo")
        callHandler("setHeaders", arrayOf(headerInfo))
    }

    fun backAction() {
        // With no registered back function, history is walked first and a close is reported only
        // at the first page. With one, the page handles back entirely and history is left as it
        // is.
        if(backMethod.isEmpty()) {
            if (canGoBack()) goBack()
            else mWebViewStatusListener?.onClosed()
        }else{
            callHandler(backMethod, arrayOf())
        }
    }

    fun rightAction() {
        // Does nothing unless the page registered a right-button function.
        if(rightMethod.isNotEmpty()) callHandler(rightMethod, arrayOf())
    }

    fun setFileChooseResult(result: Array<Uri>?) {
        // Uses the same precedence as initWebChromeClient, custom first, then default; reaching
        // defaultWebChromeClient creates it if needed.
        if(mWebChromeClient!= null){
            mWebChromeClient!!.setFileChooseResult(result)
        }else{
            defaultWebChromeClient.setFileChooseResult(result)
        }
    }

    internal fun reloadWebView() {
        reload()
        // Both views are removed because either may be showing; removing a view that is not a
        // child does nothing, but reading errorView here inflates it if it never was.
        mErrorViewContainer?.removeView(errorView)
        mCustomErrorView?.let { mErrorViewContainer?.removeView(it) }
    }

    /**
     * Puts the view back in its post-construction state. Null clients mean the next refreshConfig
     * installs the defaults, and the default listeners read mWebViewStatusListener on each call,
     * so nulling it silences them until a new listener is set.
     */
    fun restoreData() {
        mWebViewStatusListener = null

        mWebViewClient = null
        mWebChromeClient = null

        mErrorViewContainer = null
        mCustomErrorView = null
        mCustomToolbarControlApi = null

        backMethod = ""
        rightMethod = ""

        reuseCache = true

        commonJsApi.clearListener()
        clearHistory()
        stopLoading()
    }

}
