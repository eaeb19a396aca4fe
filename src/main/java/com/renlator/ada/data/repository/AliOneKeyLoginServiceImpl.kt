/*
 * Wraps the phone-number one-key login SDK as an app-wide service that shows the SDK's login page
 * and passes back a login token. The init block builds one PhoneNumberAuthHelper, registers the
 * token listener, sets the key, turns on logging and hands back-button and page closing to this
 * class. It then installs a click handler for page events, a styled AuthUIConfig and a custom XML
 * overlay. Callers set onServiceAvailableListener, then call startOneKeyLogin.
 * mTokenResultListener reports page-ready, token or failure through that listener, and release
 * detaches both listeners.
 */
package com.renlator.ada.data.repository

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Range
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.renlator.ada.R
import com.renlator.ada.applog.EventUploadManager
import com.renlator.ada.core.config.AdaConst
import com.renlator.ada.core.navigation.IRouterService
import com.renlator.ada.core.util.GlobalToastManager
import com.renlator.ada.core.util.Logger
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.core.util.dp2px
import com.renlator.ada.domain.repository.AliOneKeyLoginService
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import org.json.JSONException
import org.json.JSONObject

/**
 * Hilt scopes this as a singleton, so every injection in the app shares one helper, one UI config
 * and one isServiceAvailable flag.
 */
@Singleton
class AliOneKeyLoginServiceImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val toastManager: GlobalToastManager,
    private val routerService: IRouterService
) : AliOneKeyLoginService {

    val TAG = "AliOneKeyLogin"

    /**
     * Becomes true only when a success callback carries code 600001, and goes back to false only
     * in release. A later failure tells the listener false but leaves this flag set.
     */
    override var isServiceAvailable: Boolean = false

    /**
     * Gets onServiceAvailable(true) when the page is up and onServiceAvailable(false) for failure
     * codes in the range below. It gets onGetToken when a token arrives. release sets it to null.
     */
    override var onServiceAvailableListener: AliOneKeyLoginService.AliOneKeyLoginListener? = null

    /**
     * Screen width in dp, taken from pixels divided by density. For example, 1080 px at density
     * 3.0 gives 360, so the login button below is 320 wide.
     */
    private val screenWidth: Int by lazy {
        val displayMetrics = context.resources.displayMetrics
        (displayMetrics.widthPixels / displayMetrics.density).toInt()
    }

    /**
     * Screen height in dp. For example, 2340 px at density 3.0 gives 780. The builder places its
     * parts from the bottom, using this value minus fixed amounts.
     */
    private val screenHeight: Int by lazy {
        val displayMetrics = context.resources.displayMetrics
        (displayMetrics.heightPixels / displayMetrics.density).toInt()
    }

    /**
     * Set once in init and then used with !! everywhere else. It stays non-null after release,
     * which only detaches the listener.
     */
    internal var mPhoneNumberAuthHelper: PhoneNumberAuthHelper? = null
    /**
     * Passed to setAuthSDKInfo in init, before any token request.
     */
    private val ALI_ONE_KEY_LOGIN_SECRET_KEY =
        "YOUR_ALI_ONE_KEY_LOGIN_SECRET_KEY"

    /**
     * 获取token的超时阈值，单位: 毫秒
     */
    private val GET_TOKEN_TIMEOUT = 5000

    /**
     * The SDK calls this for two kinds of success: the page coming up and the token arriving. It
     * calls onTokenFailed for errors. Each callback parses the JSON string s into a TokenRet and
     * branches on its code.
     */
    private val mTokenResultListener = object: TokenResultListener {
        override fun onTokenSuccess(s: String) {
            Logger.e(TAG, "onTokenSuccess")
            try {
                val tokenRet = TokenRet.fromJson(s)
                // A token result closes the login page first, then hands the token to the
                // listener.
                if ("600000" == tokenRet.code) {
                    Logger.i(TAG, "获取token成功")
                    mPhoneNumberAuthHelper?.quitLoginPage()
                    onServiceAvailableListener?.onGetToken(tokenRet.token)
                } else if ("600001" == tokenRet.code) {
                    mPhoneNumberAuthHelper?.hideLoginLoading()
                    Logger.i(TAG, "唤起授权页成功：$s")
                    isServiceAvailable = true
                    onServiceAvailableListener?.onServiceAvailable(isServiceAvailable)
                } else {
                    mPhoneNumberAuthHelper?.hideLoginLoading()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        override fun onTokenFailed(s: String) {
            Logger.e(TAG, "onTokenFailed：$s")
            // The loading spinner is hidden before parsing, so it goes away even when the JSON is
            // bad.
            val helper = mPhoneNumberAuthHelper
            helper?.hideLoginLoading()
            try {
                val tokenRet = TokenRet.fromJson(s)
                // This code closes the page and starts a new token request right away. The return
                // skips the range check, so the listener is not told the service is unavailable.
                if("600021" == tokenRet?.code){
                    toastManager.showToast("检测到切换上网卡，请重新完成一键登录")
                    mPhoneNumberAuthHelper?.quitLoginPage()
                    startOneKeyLogin()
                    return
                }
                // A null result becomes 0, which falls outside the range, so nothing happens. A
                // code that is not a number throws here and lands in the catch.
                val resultCode = tokenRet?.code?.toInt() ?: 0
                // Range is inclusive at both ends. For example, 600015 and 699999 match, but
                // 700000 does not.
                if (Range(600002, 699999).contains(resultCode)) {
                    onServiceAvailableListener?.onServiceAvailable(false)
                    // The SDK's message is shown as a toast only if the page had come up before.
                    // Failures before the page opens stay silent to the user.
                    if (isServiceAvailable) toastManager.showToast(tokenRet?.msg)
                }
            }catch (e: Exception){
               e.printStackTrace()
            }
        }

    }

    /**
     * This runs after the properties above are set, because Kotlin runs initializers in order. So
     * mTokenResultListener already exists when it is passed to getInstance.
     */
    init {
        // 获取token，初始化登录
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(context, mTokenResultListener);
        // 设置密钥.
        mPhoneNumberAuthHelper!!.setAuthSDKInfo(ALI_ONE_KEY_LOGIN_SECRET_KEY)
        // 开启日志
        mPhoneNumberAuthHelper!!.reporter.setLoggerEnable(true)

        // 授权页的返回事件交由接入方控制，需调用quitLoginPage关闭授权页
        mPhoneNumberAuthHelper!!.userControlAuthPageCancel()

        // 关闭sdk日夜间模式自适应功能
        mPhoneNumberAuthHelper!!.setAuthPageUseDayLight(false)

        // 横屏时保持授权页全屏
        mPhoneNumberAuthHelper!!.keepAuthPageLandscapeFullSreen(true)
        // 不扩大协议勾选框的点击范围
        mPhoneNumberAuthHelper!!.expandAuthPageCheckedScope(false)

        // 请在sdk初始化后的任意位置添加点击事件监听回调，接收用户点击事件
        mPhoneNumberAuthHelper!!.setUIClickListener { code, context, obj ->
            Logger.i(TAG, "点击 $code \t$obj")
            // Stays null when obj is empty. If obj is not valid JSON it becomes an empty object,
            // so optString returns "" and optBoolean returns false.
            var jsonObj: JSONObject? = null
            try {
                if (!TextUtils.isEmpty(obj)) jsonObj =
                    JSONObject(obj)
            } catch (e: JSONException) {
                jsonObj = JSONObject()
            }
            // Codes not listed here are only logged.
            when (code) {
                "700002" -> {
                    Logger.i(TAG, "点击一键登录")
                    EventUploadManager.reportSensorData("startFastLogin", null)
                }
                "700001" -> {
                    Logger.i(TAG, "点击了授权页默认切换其他登录方式")
                    EventUploadManager.reportSensorData("loginWithOtherPhone", null)
                    // Choosing another login method only closes the page. The token listener is
                    // not told.
                    mPhoneNumberAuthHelper!!.quitLoginPage()
                }
                "700003" -> {
                    Logger.i(TAG, "checkbox状态变为" + jsonObj!!.optBoolean("isChecked"))
                }
                "700000" -> {
                    Logger.i(TAG, "点击了授权页默认返回按钮")
                    mPhoneNumberAuthHelper!!.quitLoginPage()
                }
                "700010" -> {
                    // userControlAuthPageCancel was set in init, so the page closes on a back
                    // press only because these two branches call quitLoginPage.
                    Logger.i(TAG, "用户调用userControlAuthPageCancel后使用左上角返回按钮返回交由sdk接入方控制")
                    mPhoneNumberAuthHelper!!.quitLoginPage()
                }
                "700011" -> {
                    Logger.i(TAG, "用户调用userControlAuthPageCancel后使用物理返回键返回交由sdk接入方控制")
                    mPhoneNumberAuthHelper!!.quitLoginPage()
                }
                "700004" -> {
                    // The agreement link opens in the app's own web view route, passing the URL
                    // under the key "data". Code 700009 below does the same.
                    Logger.i(TAG, "点击协议，name: " + jsonObj!!.optString("name") + ", url: " + jsonObj.optString("url"))
                    val bundle = Bundle()
                    bundle.putString("data", jsonObj.optString("url"))
                    routerService.navigateTo("ada_webView", bundle)
                }
                "700009" -> {
                    Logger.i(TAG, "点击协议，name: " + jsonObj!!.optString("name") + ", url: " + jsonObj.optString("url"))
                    val bundle = Bundle()
                    bundle.putString("data", jsonObj.optString("url"))
                    routerService.navigateTo("ada_webView", bundle)
                }

            }
        }

        // Exactly API 26 gets SCREEN_ORIENTATION_BEHIND. Every other version locks the page to
        // sensor portrait.
        var screenOrientation: Int
        screenOrientation =
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) { // android 8.0 传入ActivityInfo.SCREEN_ORIENTATION_BEHIND
                // 表示对齐上一个页面的方向
                ActivityInfo.SCREEN_ORIENTATION_BEHIND
            } else {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            }

        // Vertical offsets count down from screenHeight. With 780 dp, the number sits at 330, the
        // button at 380, the privacy text at 530 and the switch text at 630. Image and background
        // values are resource names given as strings.
        val authUIConfig: AuthUIConfig = AuthUIConfig.Builder()
            .setNavHidden(true)// 页面导航栏隐藏
            .setLightColor(true)// 页面状态栏文字深色
            .setLogoHidden(false)// logo显示
            .setLogoOffsetY(100)
            .setLogoWidth(180)
            .setLogoHeight(180)
            .setLogoScaleType(ImageView.ScaleType.CENTER_CROP)
            .setLogoImgPath("ada_logo_origin")
            .setSloganHidden(true)
            .setNumberSizeDp(24)
            .setNumFieldOffsetY(screenHeight - 450)
            .setNumberColor(ContextCompat.getColor(context, R.color.text01))
            .setLogBtnText("一键登录")
            .setLogBtnTextColor(ContextCompat.getColor(context, R.color.text_white))
            .setLogBtnBackgroundPath("bg_rectangle_radius_100_grey09")
            .setLogBtnWidth(screenWidth - 40)
            .setLogBtnHeight(50)
            .setLogBtnOffsetY(screenHeight - 400)
            .setAppPrivacyOne("我们的服务协议与隐私条款", AdaConst.getServiceUrl())
            .setAppPrivacyColor(
                ContextCompat.getColor(context, R.color.text02),
                ContextCompat.getColor(context, R.color.text01)
            )
            .setUncheckedImgPath("ic_circle_radio_button_normal")
            .setCheckedImgPath("ic_circle_radio_button_choosed")
            .setPrivacyState(false)
            .setCheckboxHidden(false)
            .setPrivacyOffsetY(screenHeight - 250)
            .setPrivacyBefore("阅读并同意")
            .setScreenOrientation(screenOrientation)
            .setSwitchAccHidden(false) // 切换按钮显示
            .setSwitchAccText("以访客身份继续") //切换按钮文字
            .setSwitchAccTextSizeDp(14)
            .setSwitchOffsetY(screenHeight - 150)
            .setSwitchAccTextColor(ContextCompat.getColor(context, R.color.text02))
            .setLogBtnToastHidden(true)
            .setAuthPageActIn("slide_in_bottom", "slide_out_bottom")
            .setAuthPageActOut("slide_in_bottom", "slide_out_bottom")
            .setWebNavColor(ContextCompat.getColor(context, R.color.bg01))
            .setWebViewStatusBarColor(ContextCompat.getColor(context, R.color.bg01))
            .setWebNavTextColor(ContextCompat.getColor(context, R.color.text01))
            .setWebNavTextSizeDp(16)
            .setPrivacyAlertIsNeedShow(true)
            .setPrivacyAlertIsNeedAutoLogin(true)
            .setPrivacyAlertBackgroundColor(Color.WHITE)
            .setPrivacyAlertMaskAlpha(0.5f)
            .setPrivacyAlertAlignment(Gravity.BOTTOM)
            .setPrivacyAlertWidth(screenWidth)
            .setPrivacyAlertHeight(210)
            .setPrivacyAlertCornerRadiusArray(intArrayOf(24, 24, 0, 0))
            .setPrivacyAlertTitleTextSize(18)
            .setPrivacyAlertContentHorizontalMargin(20)
            .setPrivacyAlertContentAlignment(Gravity.START)
            .setPrivacyAlertTitleColor(ContextCompat.getColor(context, R.color.text01))
            .setPrivacyAlertContentTextSize(12)
            .setPrivacyAlertContentColor(ContextCompat.getColor(context, R.color.text01))
            .setPrivacyAlertContentBaseColor(ContextCompat.getColor(context, R.color.text02))
            .setPrivacyAlertBtnTextColor(ContextCompat.getColor(context, R.color.white10))
            .setPrivacyAlertBtnHeigth(50)
            .setPrivacyAlertBtnWidth(screenWidth - 40)
            .setPrivacyAlertCloseBtnShow(false)
            .setPrivacyAlertBtnTextSize(14)
            .setPrivacyAlertContentVerticalMargin(20)
            .setPrivacyAlertBtnBackgroundImgPath("bg_rectangle_radius_100_grey09")
            .setPrivacyAlertEntryAnimation("slide_in_bottom")
            .setPrivacyAlertExitAnimation("slide_out_bottom")
            .create()
        // The config must be set before getLoginToken so that the page opens with this styling.
        mPhoneNumberAuthHelper!!.setAuthUIConfig(authUIConfig)

        // Adds an XML layout over the login page, with a delegate that positions it and makes it
        // clickable.
        mPhoneNumberAuthHelper!!.addAuthRegisterXmlConfig(
            AuthRegisterXmlConfig.Builder()
                .setLayout(
                    R.layout.layout_ali_onekey_login_custom_view,
                    object : AbstractPnsViewDelegate() {

                        override fun onViewCreated(view: View?) {
                            // 在这里获取根布局
                            view?.let {
                                val layoutParams =
                                    it.layoutParams as ViewGroup.MarginLayoutParams
                                // Puts the top of the view 290 dp (converted by dp2px) above the
                                // bottom edge of the screen, using the real pixel height rather
                                // than the dp screenHeight.
                                layoutParams.topMargin = this.context.resources.displayMetrics.heightPixels - this.context.dp2px(
                                    290f
                                )
                                it.layoutParams = layoutParams
                            }

                            // Tapping anywhere on the custom overlay closes the page without any
                            // token callback.
                            view?.clickWithTrigger {
                                // 点击自定义视图时关闭授权页
                                mPhoneNumberAuthHelper!!.quitLoginPage()
                            }
                        }
                    }
                )
                .build()
        )
    }

    /**
     * Sets the auth listener again first, so a call after release receives callbacks again.
     * onServiceAvailableListener still has to be set by the caller.
     */
    override fun startOneKeyLogin() {
        mPhoneNumberAuthHelper?.setAuthListener(mTokenResultListener)
        // The timeout is the 5000 ms limit. The result arrives later through mTokenResultListener,
        // not as a return value.
        mPhoneNumberAuthHelper!!.getLoginToken(context, GET_TOKEN_TIMEOUT)
    }

    /**
     * 停止加载框
     */
    override fun hideLoading() {
        // Lets callers stop the SDK's spinner, for example after they have finished handling the
        // token.
        mPhoneNumberAuthHelper?.hideLoginLoading()
    }

    /**
     * Clears the flag and both listeners but keeps the helper and its UI config, so
     * startOneKeyLogin can be called again later.
     */
    override fun release() {
        Logger.d(TAG, "aliyun phone verify release")
        isServiceAvailable = false
        onServiceAvailableListener = null
        mPhoneNumberAuthHelper?.setAuthListener(null)
    }

}
