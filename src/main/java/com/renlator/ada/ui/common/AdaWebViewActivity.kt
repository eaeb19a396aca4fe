/*
 * Hosts one web page in a full-screen Activity and lets the page drive the native title bar, the
 * loading dialog, the file picker, WeChat sharing and in-app routing. Options come from Intent
 * extras that are read lazily on first use. initView builds the RenlatorWebManager with the
 * listener objects below, and those listeners call back into this Activity. The toolbar and
 * loading callbacks do their view work inside runOnUiThread. Back presses, right-button taps,
 * file-chooser results and destruction all go to the same manager, which is released in onDestroy
 * before the superclass runs.
 */
package com.renlator.ada.ui.common

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.net.toUri
import com.renlator.ada.core.base.mvvm.BaseViewModel
import com.renlator.ada.core.manager.RenlatorShareManager
import com.renlator.ada.core.util.Logger
import com.renlator.ada.core.util.StringUtils
import com.renlator.ada.core.util.SystemBarHelper
import com.renlator.ada.core.util.sp2px
import com.renlator.ada.core.webview.RenlatorWebManager
import com.renlator.ada.core.webview.bean.NavigationBarItemBean
import com.renlator.ada.core.webview.bean.NavigationMethodExtraBean
import com.renlator.ada.core.webview.callback.RenlatorJsRouterApi
import com.renlator.ada.core.webview.callback.RenlatorJsToolbarControlApi
import com.renlator.ada.core.webview.callback.OnBizEventListener
import com.renlator.ada.core.webview.callback.OnLoadingStatusListener
import com.renlator.ada.core.webview.callback.OnWebViewStatusListener
import com.renlator.ada.databinding.ActivityCommonWebviewBinding
import com.renlator.ada.domain.model.H5WechatShareInfo
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView
import dagger.hilt.android.AndroidEntryPoint

/**
 * 基础Webview页面，标题栏由H5通过JS控制
 */
@AndroidEntryPoint
class AdaWebViewActivity : Hilt_AdaWebViewActivity(),
    RenlatorJsToolbarControlApi {
    private val TAG = "RenlatorBaseWebViewActivity"
    companion object {
        const val EXTRA_PRIVACY_MODE = "privacy_mode"
        /**
         * The page URL is passed under this key; without it no web view is built.
         */
        const val EXTRA_URL = "data"
        const val EXTRA_WINDOW_TRANSPARENT = "need_window_transparent"
        const val EXTRA_SHOW_LOADING = "need_show_loading"
        const val EXTRA_PURE_MODE = "pure_mode"
        /**
         * onActivityResult matches this code to recognise a result from the web page's file
         * chooser.
         */
        private const val FileChooseRequestCode = 0x1
    }

    /**
     * Each flag is read from the launching Intent on first access and then cached. A missing extra
     * gives the default shown, so the loading dialog and pure mode stay on unless a caller sets
     * them to false.
     */
    private val privacyMode by lazy { intent.getBooleanExtra(EXTRA_PRIVACY_MODE, false) }
    private val url by lazy { intent.getStringExtra(EXTRA_URL) }
    private val needWindowTransparent by lazy { intent.getBooleanExtra(EXTRA_WINDOW_TRANSPARENT, false) }
    private val needLoading by lazy { intent.getBooleanExtra(EXTRA_SHOW_LOADING, true) }
    private val pureMode by lazy { intent.getBooleanExtra(EXTRA_PURE_MODE, true) }

    /**
     * Only the builder is held here. build() in initWebView creates the web view, and this same
     * builder is the receiver for the calls made inside the with(RenlatorWebManager) blocks
     * further down.
     */
    private val webManager by lazy {
        RenlatorWebManager.Builder(this)
    }

    private val bizEventListener by lazy {
        object : OnBizEventListener {
            /**
             * Null share fields become empty strings, and only the first image, if there is one,
             * is sent; isMoments = false targets a chat rather than Moments.
             */
            override fun shareToWechat(model: H5WechatShareInfo) {
                val shareTitle = model.title?:""
                val shareText = model.text?:""
                val shareUrl = model.url?:""
                RenlatorShareManager.wechatShareLink(
                        context = this@AdaWebViewActivity,
                        title = shareTitle,
                        desc = shareText,
                        linkUrl = shareUrl,
                        image = model.images?.firstOrNull() ?: "",
                        isMoments = false
                )
            }
        }
    }

    private val webStatusListener by lazy {
        object : OnWebViewStatusListener {
            override fun onPageStarted() {

            }

            /**
             * Removes the loading dialog that initWebView shows when needLoading is set.
             */
            override fun onPageFinished(url: String?) {
                hideLoading()
            }

            override fun onProgressChanged(newProgress: Int) {

            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {

            }

            override fun onReceivedTitle(title: String?) {
                // A null title clears the text view.
                viewBinding.tvTitle.text = title?:""
            }

            /**
             * The manager ends the page session through this callback, for example when back
             * handling has nowhere left to go.
             */
            override fun onClosed() {
                finish()
            }
            /**
             * Returning true reports that the chooser was started; its result comes back in
             * onActivityResult under FileChooseRequestCode.
             */
            override fun onShowFileChooser(intent: Intent): Boolean {
                startActivityForResult(intent, FileChooseRequestCode)
                return true
            }
        }
    }

    private val loadingStatusListener by lazy {
        object : OnLoadingStatusListener {
            override fun onShowLoading(content: String) {
                // Nothing is done once the Activity is finishing; otherwise the dialog change is
                // posted to the UI thread.
                if (isFinishing) {
                    return
                }
                this@AdaWebViewActivity.runOnUiThread {
                    showLoading(content)
                }
            }

            override fun onHideLoading() {
                if (isFinishing) {
                    return
                }
                this@AdaWebViewActivity.runOnUiThread {
                    hideLoading()
                }
            }
        }
    }

    /**
     * The base class inflates the layout through this reference and exposes the result as
     * viewBinding.
     */
    override fun getInflater(): (LayoutInflater) -> ActivityCommonWebviewBinding = ActivityCommonWebviewBinding::inflate

    override fun customStyle() = true

    override fun fitSystemWindows() = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps the window content out of screenshots and non-secure displays. It is
        // set right after super.onCreate, so it applies to the window for its whole life.
        if (privacyMode) {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
    }
    override fun initView() {
        // The root is made transparent and drawn with a software layer so that whatever lies
        // behind the window shows through around the page.
        if (needWindowTransparent) {
            viewBinding.root.apply {
                setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                setBackgroundColor(Color.TRANSPARENT)
            }
        }
        initWebView()
    }

    private fun initWebView() {
        // The dialog is removed by onPageFinished or by a hide request from the page.
        if (needLoading) {
            showLoading()
        }
        // The web view goes into frameLayout, while the error view goes into the decor view so it
        // can cover the whole window, title bar included.
        url?.run {
            webManager
                    .setWebViewContainer(viewBinding.frameLayout)
                    .setWebStatusListener(webStatusListener)
                    .setErrorViewContainer(window.decorView as FrameLayout)
                    .setOnLoadingStatusListener(loadingStatusListener)
                    .setBizEventListener(bizEventListener)
                    .setJSToolbarControlListener(this@AdaWebViewActivity)
                    .setRegisterOriginData()
                    .setNeedFullScreen(true)
                    .setJSNavigationListener(registerNavigationListener())
                    .setLoadUrl(this)
                    .setPureMode(pureMode)
                    .build()
        }
        // The title bar grows by the status bar height so its content sits below the status bar.
        // Because the height is added to each time, this must run only once per view.
        viewBinding.titleBarRoot.apply {
            val notchHeight: Int = SystemBarHelper.getStatusbarHeight(this@AdaWebViewActivity)
            layoutParams.height += notchHeight
        }
    }
    override fun initEvent() {
        viewBinding.tvBack.setOnClickListener {
            onBackPressed()
        }
        viewBinding.tvRight1.setOnClickListener {
            // A tap on the right button goes to the manager, so the page side handles it.
            with(RenlatorWebManager) { webManager.setToolbarRightAction() }
        }
    }

    /**
     * The web manager takes the back event: the page's own back handler, its history, or else
     * onClosed, which finishes this screen.
     */
    override fun onBackPressed() {
        with(RenlatorWebManager) { webManager.onBackPressed() }
    }

    /**
     * The page calls this through the JS toolbar API. GONE takes the bar out of the layout instead
     * of leaving an empty gap.
     */
    override fun registerToolbar(isShow: Boolean) {
        runOnUiThread {
            viewBinding.titleBarRoot.apply {
                visibility = if (isShow) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Only whether an item is present matters here: null hides the back button and any item shows
     * it.
     */
    override fun registerLeftAction(item: NavigationBarItemBean?) {
        runOnUiThread {
            if (item == null) {
                viewBinding.tvBack.visibility = View.GONE
            } else {
                viewBinding.tvBack.apply {
                    visibility = View.VISIBLE
                }
            }
        }
    }

    override fun registerRightAction(item: NavigationBarItemBean?) {
        runOnUiThread {
            if (item == null) {
                viewBinding.tvRight1.visibility = View.GONE
            } else {
                // 字体图标时 name 为图标的 unicode 编码
                if (item.isIconFont == true) {
                    viewBinding.tvRight1.apply {
                        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this@AdaWebViewActivity.sp2px(24f).toFloat())
                        visibility = View.VISIBLE
                        this.text = StringUtils.decodeUnicode("\\u" + item.name)
                        Logger.e(TAG, StringUtils.decodeUnicode("\\u" + item.name))
                    }
                } else {
                    viewBinding.tvRight1.apply {
                        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this@AdaWebViewActivity.sp2px(14f).toFloat())
                        visibility = View.VISIBLE
                        this.text = item.name
                    }
                }
            }
        }
    }

    /**
     * Navigation requests from the page are routed through iRouterService using only the path.
     */
    private fun registerNavigationListener() = object : RenlatorJsRouterApi {
        override fun navigation(path: String) {
            iRouterService.navigateTo(path)
        }

        override fun navigationWithExtra(path: String, bean: NavigationMethodExtraBean) {
            iRouterService.navigateTo(path)
        }
    }

    /**
     * Only an OK result for the chooser request can give a URI. A cancelled pick, another request
     * code, or a result with no data string all pass null. The manager is called for every result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var uris: Array<Uri>? = null
        if (resultCode == Activity.RESULT_OK && requestCode == FileChooseRequestCode) {
            val dataUri = data?.dataString?.toUri()
            uris = dataUri?.let { arrayOf(it) }
        }
        with(RenlatorWebManager) { webManager.chooseFileResult(uris) }
    }

    /**
     * The manager is released before super.onDestroy, while the Activity is still alive.
     */
    override fun onDestroy() {
        with(RenlatorWebManager) { webManager.release() }
        super.onDestroy()
    }
}
