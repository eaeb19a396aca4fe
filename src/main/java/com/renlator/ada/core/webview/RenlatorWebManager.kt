/*
 * Keeps a WebView for each Builder, chosen from a small reuse pool or newly created, and routes
 * every later action for that Builder to its view. Builder collects settings through chained
 * setters, and build() takes or creates the view, records it in activeWebViewMap, places it in the
 * container, applies clients, listeners and JS interfaces, then loads the URL. The Builder
 * extension functions in the manager look up the view through that shared map, so they only act
 * between build() and release(). Those that call checkInitStatus throw when no view is mapped, and
 * the others do nothing. release() removes the interfaces, then either returns the view to the
 * pool or destroys it.
 */
package com.renlator.ada.core.webview

import android.app.Activity
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup

import androidx.activity.ComponentActivity

import com.bytedance.applog.AppLog
import com.bytedance.applog.tracker.Tracker
import com.renlator.ada.core.storage.StorageManager
import com.renlator.ada.core.util.AppUtils
import com.renlator.ada.core.util.Logger
import com.renlator.ada.core.util.SystemBarHelper
import com.renlator.ada.core.util.appendQuery
import com.renlator.ada.core.util.clearQuery
import com.renlator.ada.core.util.px2dp
import com.renlator.ada.core.webview.callback.RenlatorJsRouterApi
import com.renlator.ada.core.webview.callback.RenlatorJsToolbarControlApi
import com.renlator.ada.core.webview.callback.OnBizEventListener
import com.renlator.ada.core.webview.callback.OnLoadingStatusListener
import com.renlator.ada.core.webview.callback.OnWebViewStatusListener
import com.renlator.ada.core.webview.lifecycle.ContextLifecycleObserver
import com.renlator.ada.core.webview.utils.AndroidBug5497Workaround
import com.renlator.ada.core.webview.utils.MaxCapacityList
import com.renlator.ada.core.webview.view.RenlatorWebChromeClient
import com.renlator.ada.core.webview.view.RenlatorWebView
import com.renlator.ada.core.webview.view.RenlatorWebViewClient

import java.lang.ref.WeakReference

/**
 * glowe中心的webview管理器（单例）
 *
 * 作用：
 *      1.webview生命周期的管理
 *      2.webview缓存池的处理和管理
 *      3.优先使用缓存池的webview，如果没有则创建且如果是reuse则是加入缓存池
 *      4.builder模式做初始化，管理自己的builder
 */
object RenlatorWebManager {

    // 标签
    private const val TAG = "GlwoeWebManager"

    // 缓存的webview最大数目 (当前暂时不做缓存机制)
    // 2种情况
    // 1.webview不需要缓存，则直接进行销毁，不能缓存，即避免了因为复用已加载的HTML文件进行操作所导致的风险。
    // 2.webview需要进行缓存还原，则进行缓存操作，加入到缓存池中，等待下一次的创建操作，复用。
    private val cacheWebList = MaxCapacityList<RenlatorWebView>(0)

    // builder与其当前使用的webview
    private val activeWebViewMap: HashMap<Builder, RenlatorWebView> = HashMap()

    // http链接默认追加一个参数来告诉对端当前app的版本
    private fun buildUrl(url: String): String {
        return if (url.startsWith("http")) {
            url.appendQuery("app_version_num", AppUtils.getVersionSum("1.0.0"))
        } else {
            url
        }
    }

    /**
     * 主动调用和web交互
     * @param methodName 调用的方法名称
     * @param arrayOf 参数
     */
    @Throws(Exception::class)
    fun Builder.callJSHandler(methodName: String, arrayOf: Array<Any>) {
        // Throws when build() has not mapped this Builder or release() has already removed it.
        checkInitStatus(this)
        activeWebViewMap[this]?.callHandler(methodName, arrayOf)
    }

    /**
     * 释放webview
     */
    fun Builder.release() {
        // Builder does not override equals or hashCode, so the map is keyed by Builder identity,
        // and a new Builder with the same settings cannot reach an older view.
        activeWebViewMap[this]?.let { view ->
            jsMethodArray?.forEach { pair ->
                val api = pair.second
                // Removes each interface under the name it was registered with in build(), so a
                // pooled view does not expose the previous page's objects.
                activeWebViewMap[this]?.removeJavascriptObject(api)
            }
            // The view is kept only when it was built for reuse and the pool accepts it, and
            // restoreData() prepares it for the next Builder. Otherwise the view is destroyed.
            if (view.reuseCache && cacheWebList.add(view)) {
                // reuse webview
                view.restoreData()
            } else {
                view.destroy()
            }
        }
        // The mapping is dropped even when no view was found, so calling release() twice is
        // harmless.
        activeWebViewMap.remove(this)
    }

    /**
     * 处理用户点击了返回键
     */
    fun Builder.onBackPressed() {
        // Does nothing when the Builder has no view.
        activeWebViewMap[this]?.backAction()
    }

    /**
     *  webView生命周期管理 使用复用机制切换webView的生命周期不能关联到进程上面去
     */

    internal fun Builder.onResume() {
        activeWebViewMap[this]?.onResume()
    }

    internal fun Builder.onPause() {
        activeWebViewMap[this]?.onPause()
    }


    /**
     * 绑定新的容器
     */
    @Throws(Exception::class)
    fun Builder.onAttach(viewGroup: ViewGroup, params: ViewGroup.LayoutParams? = null) {
        // Throws when no view is mapped, so the addView below never gets a null view from the map.
        checkInitStatus(this)
        // 需要先从原父容器中移除，再添加到新容器上 否则添加不进去
        activeWebViewMap[this]?.let {
            ((it.parent) as ViewGroup?)?.removeView(it)

        }
        // When no params are passed, the view keeps the layout params it had in its previous
        // container.
        viewGroup.addView(activeWebViewMap[this], params ?: activeWebViewMap[this]?.layoutParams)
    }

    /**
     * 脱离容器
     */
    @Throws(Exception::class)
    fun Builder.onDetach() {
        // Removes only this Builder's view from its current parent, and the view stays mapped so
        // onAttach can place it again.
        checkInitStatus(this)
        (activeWebViewMap[this]?.parent as ViewGroup?)?.removeView(activeWebViewMap[this])
    }

    /**
     * 执行toolbar右侧按钮的动作
     */
    fun Builder.setToolbarRightAction() {
        activeWebViewMap[this]?.rightAction()
    }

    /**
     *  文件选择的结果，传递给web使用
     */
    fun Builder.chooseFileResult(result: Array<Uri>?) {
        // A null result is passed through unchanged to the view.
        activeWebViewMap[this]?.setFileChooseResult(result)
    }

    /**
     * 加载网页——构建基本的config
     */
    @Throws(Exception::class)
    fun Builder.loadUrl(url: String) {
        // Unlike build(), this path never adds statusBarHeight. It only appends app_version_num,
        // and skips even that in pureMode.
        checkInitStatus(this)
        activeWebViewMap[this]?.let {
            AppLog.initWebViewBridge(it, url)
            Tracker.loadUrl(it, if (pureMode) url else buildUrl(url))
        }
    }

    /**
     * 取消当前webView的过渡色
     */
    fun Builder.setBackgroundTransparent() {
        activeWebViewMap[this]?.apply {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            // An alpha of 1 out of 255 keeps the background almost fully transparent, and software
            // layering is turned on together with it.
            setBackgroundColor(Color.argb(1, 0, 0, 0))
        }
    }

    // 检查是否完成初始化
    @Throws(Exception::class)
    private fun checkInitStatus(builder: Builder) {
        // A missing entry means build() never ran, returned early because the activity was gone,
        // or release() already ran.
        activeWebViewMap[builder] ?: throw Exception("Builder 未进行初始化")
    }

    /**
     * Each instance is the key for one WebView in activeWebViewMap, so it must be kept and reused
     * for every later call on the same page.
     */
    class Builder(activity: ComponentActivity) {
        /**
         * 参数
         * parentView                holder容器，放置的容器Layout，webView构建好放置在这里面
         * needFullScreen            是否需要自己给webview扩充statusBarHeight参数
         * isTransparent             是否需要webView的背景透明
         * params                    webview的layoutParams参数
         * jsMethodArray             注册到webView的JS接口对象及其名称
         * toolbarControlApiListener 操作Toolbar的JS接口 不设置不允许让JS控制Toolbar
         * navigationListener        操作界面导航的JS接口 不设置不允许进行跳转（JS）
         */
        private var url: String? = null
        private var contextReference: WeakReference<Activity>? = null
        private var registerOriginData: Boolean = false
        private var needFullScreen: Boolean = false
        private var isTransparent: Boolean = false
        /**
         * This is public because the manager's loadUrl reads it as well as build().
         */
        var pureMode = false // 为true时不对url追加参数
        private var parentView: ViewGroup? = null
        private var params: ViewGroup.LayoutParams? = null
        private var errorViewParent: ViewGroup? = null
        private var customErrorView: View? = null
        /**
         * This has a private setter so release() can read the same pairs that build() registered.
         */
        var jsMethodArray: Array<Pair<Any, String>>? = null
            private set
        private var webChromeClient: RenlatorWebChromeClient? = null
        private var webViewClient: RenlatorWebViewClient? = null
        private var toolbarControlApiListener: RenlatorJsToolbarControlApi? = null // 操作Toolbar的JS接口未注册 不设置不允许让JS控制Toolbar 否则 不执行
        private var navigationListener: RenlatorJsRouterApi? = null // 操作界面导航的JS接口未注册不设置不允许进行跳转（JS）
        private var loadingStatusListener: OnLoadingStatusListener? = null
        private var webStatusListener: OnWebViewStatusListener? = null
        private var bizEventListener: OnBizEventListener? = null
        /**
         * Reuse is on unless seReuseWebView(false) is called.
         */
        private var reuseWebView = true
        /**
         * This is read once when the Builder is created, so a later change of user is not picked
         * up by this Builder.
         */
        private var aimUserId: String? = StorageManager().userInfo?.userId

        init {
            // The activity is held weakly so a Builder kept after the screen closes does not keep
            // the activity alive, and build() checks it before use.
            contextReference = WeakReference(activity)
        }

        fun setPureMode(pureMode: Boolean = true): Builder {
            this.pureMode = pureMode
            return this
        }

        /**
         * 在添加的时候 设置透明
         */
        fun setTransparent(transparent: Boolean): Builder {
            this.isTransparent = transparent
            return this
        }

        /**
         * 设置URL
         */
        fun setLoadUrl(url: String): Builder {
            this.url = url
            return this
        }

        /**
         * 是否给url追加statusBarHeight参数
         */
        fun setNeedFullScreen(fullScreen: Boolean): Builder {
            needFullScreen = fullScreen
            return this
        }

        fun setRegisterOriginData(): Builder {
            registerOriginData = true
            return this
        }

        /**
         * 设置JSBridge的接口对象及名称
         */
        fun setJsBridgeInterfaceArray(arrayOf: Array<Pair<Any, String>>): Builder {
            jsMethodArray = arrayOf
            return this
        }

        /**
         * 设置webView的容器和webView的Layout
         */
        fun setWebViewContainer(containerLayout: ViewGroup, params: ViewGroup.LayoutParams? = null): Builder {
            this.parentView = containerLayout
            this.params = params
            return this
        }

        /**
         * 设置webView的错误页面的容器和自定义错误页面
         */
        fun setErrorViewContainer(errorViewParent: ViewGroup, errorView: View? = null): Builder {
            this.errorViewParent = errorViewParent
            this.customErrorView = errorView
            return this
        }

        /**
         * 设置WebStatus的接口
         */
        fun setWebStatusListener(listener: OnWebViewStatusListener): Builder {
            this.webStatusListener = listener
            return this
        }

        /**
         *  设置业务事件的接口
         */
        fun setBizEventListener(listener: OnBizEventListener): Builder {
            this.bizEventListener = listener
            return this
        }

        /**
         * 设置WebChromeClient
         */
        fun setWebChromeClient(webChromeClient: RenlatorWebChromeClient): Builder {
            this.webChromeClient = webChromeClient
            return this
        }

        /**
         * 设置WebViewClient的接口
         */
        fun setWebViewClient(webViewClient: RenlatorWebViewClient): Builder {
            this.webViewClient = webViewClient
            return this
        }

        /**
         * 设置JS操作WebView的接口
         */
        fun setJSToolbarControlListener(toolbarControlApi: RenlatorJsToolbarControlApi): Builder {
            this.toolbarControlApiListener = toolbarControlApi
            return this
        }

        /**
         * 设置web的加载装态回调接口
         *
         */
        fun setOnLoadingStatusListener(loadingStatusListener: OnLoadingStatusListener): Builder {
            this.loadingStatusListener = loadingStatusListener
            return this
        }

        /**
         * 设置JS操作页面跳转的接口
         */
        fun setJSNavigationListener(jsApiInterface: RenlatorJsRouterApi?): Builder {
            this.navigationListener = jsApiInterface
            return this
        }

        // 设置复用WebView策略
        fun seReuseWebView(reuse: Boolean): Builder {
            this.reuseWebView = reuse
            return this
        }

        /**
         * 构建一个GloweWebView
         * 1、构建布局
         * 2、配置URL
         * 3、配置Client(WebViewClient和chromClient)
         * 4、配置JSBridge
         * 5、注册生命周期
         */
        fun build() {
            // All of the work happens in addToCachePool, which returns early without mapping any
            // view when the activity is already gone.
            addToCachePool(this)
        }

        // 取出 或者 构建一个 webview
        private fun getRenlatorWebView(reuseWebView: Boolean): RenlatorWebView {
            // 首先执行一次是否需要复用
            val webView: RenlatorWebView = if (reuseWebView) {
                // The !! is reached only after addToCachePool has checked that the activity is
                // still present.
                cacheWebList.getFirstOrNull() ?: RenlatorWebView(contextReference?.get()!!)
            } else {
                // 如果配置项中不需要复用 则构建一个全新的WebView，不允许缓存
                RenlatorWebView(contextReference?.get()!!)
            }

            // The pool is checked again after a view has been taken. The taken view is still in
            // the pool at this point, so a non-null result means there is a pooled view to remove.
            if (cacheWebList.getFirstOrNull() == null) {
                Logger.e("elfin", "cached webView is null , create a new one")
            } else {
                // 复用时把取出的webview从缓存池中移除
                if (reuseWebView) {
                    // Removing the taken view keeps the pool from handing the same WebView to two
                    // Builders.
                    cacheWebList.removeObject(webView)
                }
            }
            // The mapping is stored before any configuration, so the view is reachable through the
            // extension functions once build() returns.
            activeWebViewMap[this] = webView
            return webView
        }

        /**
         * 注册自己的生命周期
         * section webview 进行生命周期注册的内部方法
         */
        private fun addObserver() {
            (contextReference?.get() as? ComponentActivity)?.lifecycle?.addObserver(ContextLifecycleObserver(this))
        }

        /**
         * section 将webview加入缓存池
         */
        private fun addToCachePool(builder: Builder) {
            // When the activity has been collected, nothing is registered and no view is mapped,
            // so later checked calls throw.
            if(contextReference?.get()==null){
                return
            }
            // 注册自己的容器orbuilder
            addObserver()

            val webView = getRenlatorWebView(builder.reuseWebView)
            // 因为复用,可能需要把parentView置空
            if (webView.parent is ViewGroup) (webView.parent as ViewGroup).removeAllViews()

            // Without a container the view is configured and mapped but not shown until onAttach
            // is called. Without params it fills the container.
            parentView?.addView(webView, params ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            AndroidBug5497Workaround.assistActivity(contextReference?.get())
            // The view stores the Builder's reuse choice, which release() reads later to decide
            // between pooling and destroying.
            webView.reuseCache = builder.reuseWebView
            webViewClient?.let { webView.setCustomWebViewClient(it) }
            webChromeClient?.let { webView.setCustomChromeClient(it) }
            webStatusListener?.let { webView.setWebStatusListener(it) }
            errorViewParent?.let { webView.setInflateErrorViewParent(it) }
            customErrorView?.let { webView.setInflateErrorView(it) }
            // The JS interfaces are added before refreshConfig, and release() removes them by
            // these same names.
            jsMethodArray?.forEach { pair -> webView.addJavascriptInterface(pair.first, pair.second) }
            webView.refreshConfig()
            toolbarControlApiListener?.let { webView.setWebControlApiListener(it) }
            navigationListener?.let { webView.setNavigationListener(it) }
            bizEventListener?.let { webView.setBizEventListener(it) }
            loadingStatusListener?.let { webView.setLoadingStatusListener(it) }
            aimUserId?.let { webView.setAimUserId(it) }
            if (isTransparent) {
                // Both the color and the background drawable's alpha are set to zero. This is
                // fully transparent, unlike the alpha of 1 in setBackgroundTransparent.
                webView.setBackgroundColor(0)
                webView.background?.alpha = 0
            }

            /**
             * 全面屏支持 是否需要多扩充一个statusBarHeight
             */
            if (!pureMode && needFullScreen && url != null) {
                if(contextReference?.get()==null){
                    return
                }
                // 强制webviewUI带有一个statusbarHeight参数
                // 方便webView中的UI区域是需要关注statusBarHeight的
                val statusBarSize = SystemBarHelper.getStatusbarHeight(contextReference?.get()!!)
                url = url!!.clearQuery(listOf("statusBarHeight"))
                url = url!!.appendQuery("statusBarHeight", (contextReference?.get()?.px2dp(statusBarSize.toFloat())).toString())
            }


            url?.let {
                AppLog.initWebViewBridge(webView, it)
                // The URL is loaded after all configuration, and when pureMode is off buildUrl
                // adds app_version_num after statusBarHeight. With no URL, a later loadUrl call is
                // needed.
                Tracker.loadUrl(webView, if (pureMode) it else buildUrl(it))
            }
        }
    }

}
