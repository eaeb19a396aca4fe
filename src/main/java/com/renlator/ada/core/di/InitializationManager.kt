/*
 * Sets up third-party SDKs in two phases and opens the chat screen after an IM login. defaultInit
 * runs before the user gives consent: it starts APM, AppUtils and the configuration, then
 * registers lifecycle callbacks that time activity stages and keep ActivityManageUtils' stack.
 * afterPrivacyAgree, reached directly or through initAll, runs its body once per instance: it
 * configures and starts AppLog, starts APM and starts MobSDK. guestLoginIM and userLoginIM both
 * need stored user info, log in through TIMConnectManager with the stored user id and IM token,
 * and on success start a one-to-one chat aimed at the stored bot id.
 */
package com.renlator.ada.core.di

import android.app.Activity
import android.app.ActivityOptions
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.bytedance.applog.UriConfig
import com.bytedance.applog.encryptor.EncryptorUtil
import com.renlator.ada.AdaApplication
import com.renlator.ada.R
import com.renlator.ada.core.apm.ActivityTrace
import com.renlator.ada.core.apm.APMManager
import com.renlator.ada.core.storage.StorageManager
import com.renlator.ada.core.util.AppLockManager
import com.renlator.ada.core.util.AppUtils
import com.renlator.ada.core.util.GlobalToastManager
import com.renlator.ada.core.util.Logger
import com.renlator.ada.core.util.LoginManagerUtils
import com.renlator.ada.core.webview.utils.ActivityManageUtils
import com.renlator.ada.data.AppConfig
import com.renlator.ada.domain.repository.ResourceProvider
import com.renlator.ada.im.TIMConnectManager
import com.renlator.ada.ui.chat.AdaC2CChatActivity
import com.renlator.ada.ui.chat.AdaGuestChatActivity
import com.mob.MobSDK
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.Serializable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A Hilt singleton, so every caller shares the one init flag. Context is the application context,
 * not an Activity, so each startActivity call here needs FLAG_ACTIVITY_NEW_TASK, and both launch
 * paths add it.
 */
@Singleton
class InitializationManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val resourceProvider: ResourceProvider,
    private val storageManager: StorageManager,
    private val toastManager: GlobalToastManager,
    private val appLockManager: AppLockManager,
    private val appConfig: AppConfig,
    private val loginManagerUtils: LoginManagerUtils,
) {
    companion object {
        private const val TAG = "InitializationManager"
    }

    /**
     * Set on the first afterPrivacyAgree call and never cleared, so later calls return at once.
     */
    private var init = false

    /**
     * 隐私合规前处理init
     */
    fun defaultInit(application: AdaApplication) {
        // Call this before any activity is created. The callbacks registered at the end only see
        // activities created after registration, so earlier activities would never be traced or
        // pushed onto ActivityManageUtils' stack.
        Logger.d(TAG, "defaultInit")
        // APM提前初始化做activity信息统计
        APMManager.get().init(application)
        AppUtils.init(application)
        Logger.d("App", "AppLockManager injected: $appLockManager")
        // 初始化配置
        appConfig.setConfiguration(true, false)
        //注册页面监听
        registerActivityLifecycleCallback(application)
    }

    /**
     * initAppLogData ends with AppLog.init, so it has to run before AppLog.start. The config it
     * builds turns auto start off, which makes this explicit start the point where AppLog begins.
     */
    fun afterPrivacyAgree() {
        Logger.d(TAG, "afterPrivacyAgree init is $init")
        if (init) return
        init = true
        //埋点
        initAppLogData()
        AppLog.start()
        //apm
        APMManager.get().start(context)
        // MobSDK
        MobSDK.init(context)
        // Reports the user's grant to MobSDK. It is reached only after the guard, so it is sent
        // once per instance.
        MobSDK.submitPolicyGrantResult(true)
    }

    fun afterLogin() {
        Logger.d(TAG, "afterLogin")
        // Ties later AppLog events to the stored user. When no user info is stored, the id passed
        // is null.
        storageManager.userInfo.let {
            AppLog.setUserUniqueID(it?.userId)
        }
    }


    /**
     * Adds only a log line and then delegates, so the init guard makes repeat calls no-ops.
     */
    fun initAll() {
        Logger.d(TAG, "initAllSDK")
        afterPrivacyAgree()
    }

    /**
     * 用户还未登录，走游客登录
     */
    fun guestLoginIM() {
        // Checked first so that a missing user shows a toast and skips the login. The login call
        // reads userInfo again and falls back to an empty id if it is null by then.
        val userInfo = storageManager.userInfo
        if (userInfo == null) {
            toastManager.showToast(resourceProvider.getString(R.string.user_info_error))
        } else {
            // CLEAR_TASK together with NEW_TASK removes the activities already in the task, so the
            // guest chat becomes the only screen. A failed login is only logged: no toast is shown
            // and no screen opens.
            TIMConnectManager.login(
                this.context,
                storageManager.userInfo?.userId ?: "",
                storageManager.imToken,
                onSuccess = {
                    val intent = Intent(context, AdaGuestChatActivity::class.java)
                    intent.putExtra("chatType", V2TIMConversation.V2TIM_C2C)
                    intent.putExtra("chatId", storageManager.botId)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                },
                onError = { code, message ->
                    Logger.e("login", "登录失败 $code $message")
                },
            )
        }
    }

    /**
     * isHome is passed on as is_source_home and picks the slide-in animation. A non-empty
     * locateMsgId is looked up first. flag is ORed onto NEW_TASK: for example,
     * FLAG_ACTIVITY_CLEAR_TOP gives NEW_TASK or CLEAR_TOP, while null leaves NEW_TASK alone.
     */
    fun userLoginIM(
        isHome: Boolean,
        locateMsgId: String? = null,
        flag: Int? = null,
    ) {
        val userInfo = storageManager.userInfo
        if (userInfo == null) {
            toastManager.showToast(resourceProvider.getString(R.string.user_info_error))
        } else {
            TIMConnectManager.login(
                this.context,
                storageManager.userInfo?.userId ?: "",
                storageManager.imToken,
                onSuccess = {
                    val intent = Intent(context, AdaC2CChatActivity::class.java)
                    intent.putExtra("chatType", V2TIMConversation.V2TIM_C2C)
                    intent.putExtra("chatId", storageManager.botId)
                    if (flag != null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or flag)
                    } else {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }

                    intent.putExtra("is_source_home", isHome)
                    if (locateMsgId?.isNotEmpty() == true) {
                        val ids = ArrayList<String>()
                        ids.add(locateMsgId)
                        V2TIMManager.getMessageManager().findMessages(
                            ids,
                            object : V2TIMValueCallback<List<V2TIMMessage>> {
                                override fun onSuccess(v2TIMMessages: List<V2TIMMessage>) {
                                    // An empty result opens the chat without locateMessage. When
                                    // there are several results, only the first is passed on.
                                    if (v2TIMMessages.isNotEmpty()) {
                                        intent.putExtra(
                                            "locateMessage",
                                            v2TIMMessages.first() as Serializable,
                                        )
                                    }
                                    context.startActivity(intent)
                                }

                                override fun onError(code: Int, desc: String) {
                                    Logger.e("elfin", "获取消息ID失败，正常进入会话：$desc")
                                    context.startActivity(intent)
                                }
                            },
                        )
                    } else {
                        // The custom animation is used only when the chat opens from home and no
                        // message has to be located.
                        if (isHome) {
                            val options: ActivityOptions = ActivityOptions.makeCustomAnimation(
                                context,
                                R.anim.slide_in_bottom,
                                R.anim.stay,
                            )
                            context.startActivity(intent, options.toBundle())
                        } else {
                            context.startActivity(intent)
                        }
                    }
                },
                onError = { code, message ->
                    Logger.e("login", "登录失败 $code $message")
                },
            )
        }
    }

    /**
     * Every setter runs before AppLog.init at the end, so the whole config is in place when the
     * SDK reads it. It turns off device-identifier collection and logging, and it turns on page
     * auto-tracking, H5 collection and bridging, Harmony and exposure events.
     */
    private fun initAppLogData() {
        val config = InitConfig("YOUR_APPLOG_APP_ID", "china")
        // Each payload buffer and its length are handed straight to EncryptorUtil.encrypt.
        config.setEncryptor { data, len -> EncryptorUtil.encrypt(data, len) }
        // 设置数据上报地址
        config.setUriConfig(UriConfig.createByDomain("https://gator.volces.com", null))
        //关闭启动事件接口
        config.setAutoStart(false)
        // 开启 Android 中 Fragment 的页面自动采集和页面访问时长自动采集
        config.setAutoTrackEnabled(true)
        config.setAutoTrackFragmentEnabled(true)
        // 设置加密压缩
        AppLog.setEncryptAndCompress(true)
        // 关闭日志以及 oaid/mac_address/imei 等收集
        config.setLogEnable(false)
        config.setMacEnable(false)
        config.setImeiEnable(false)
        config.setOaidEnabled(false)
        config.setIccIdEnabled(false)
        config.setSerialNumberEnable(false)
        // H5
        config.setH5CollectEnable(true) // 采集网页中数据
        config.setH5BridgeEnable(true) // 开启 jsbridge
        config.setH5BridgeAllowAll(true)
        // harmony
        config.setHarmonyEnable(true) // 开启 Harmony
        config.setExposureEnabled(true)
        // init
        AppLog.init(context, config)
    }

    /**
     * The onCreate, onStart and onResume traces are each started and ended back to back inside the
     * callback. Traces are keyed by localClassName, while the log lines use the fully qualified
     * javaClass name.
     */
    private fun registerActivityLifecycleCallback(application: Application) {
        application.registerActivityLifecycleCallbacks(object :
            Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                Logger.i(TAG, "onActivityCreated\t" + activity.javaClass.name)
                ActivityTrace.onTraceStart(activity.localClassName, "onCreate")
                ActivityTrace.onTraceEnd(activity.localClassName, "onCreate")
                // Paired with popFromStack in onActivityDestroyed, so the stack tracks activities
                // that have been created and not yet destroyed.
                ActivityManageUtils.pushToStack(activity)
            }

            override fun onActivityStarted(activity: Activity) {
                ActivityTrace.onTraceStart(activity.localClassName, "onStart")
                ActivityTrace.onTraceEnd(activity.localClassName, "onStart")
            }

            override fun onActivityResumed(activity: Activity) {
                Logger.i(TAG, "onActivityResumed\t" + activity.javaClass.name)
                ActivityTrace.onTraceStart(activity.localClassName, "onResume")
                ActivityTrace.onTraceEnd(activity.localClassName, "onResume")
                // Starts an onWindowFocusChanged trace under the same class name. These callbacks
                // do not end it.
                ActivityTrace.onTraceStart(activity.localClassName, "onWindowFocusChanged")
            }

            override fun onActivityPaused(activity: Activity) {
                Logger.i(TAG, "onActivityPaused\t" + activity.javaClass.name)
            }

            override fun onActivityStopped(activity: Activity) {
                Logger.i(TAG, "onActivityStopped\t" + activity.javaClass.name)
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Pops on destroy rather than on stop, so activities in the background stay on the
                // stack.
                ActivityManageUtils.popFromStack(activity)
                Logger.i(TAG, "onActivityDestroyed\t" + activity.javaClass.name)
            }
        })
    }
}
