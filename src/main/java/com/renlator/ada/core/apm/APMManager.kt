/*
 * Lazily created singleton that sets up crash monitoring and performance monitoring. init builds
 * the crash monitor with automatic start turned off and enables page-load collection; start later
 * starts that monitor and then configures and starts ApmInsight and VLog. init must run before
 * start or any monitorCrash access, since monitorCrash is a lateinit property. Both SDKs read the
 * user ID through the bound IGetUserID each time they ask, so bindUserId can be called before or
 * after either step.
 */
package com.renlator.ada.core.apm

import android.app.Application
import android.content.Context
import com.apm.insight.MonitorCrash
import com.apm.insight.log.VLog
import com.bytedance.apm.agent.v2.InstructOperationSwitch
import com.bytedance.apm.insight.ApmInsight
import com.bytedance.apm.insight.ApmInsightAgent
import com.bytedance.apm.insight.ApmInsightInitConfig
import com.bytedance.apm.insight.IDynamicParams

class APMManager private constructor(){

    companion object {
        /**
         * Created on the first get() call and kept for the rest of the process.
         */
        private var mInstance: APMManager?=null
        private fun getMInstance(): APMManager?{
            if (mInstance ==null){
                mInstance = APMManager()
            }
            return mInstance
        }
        @JvmStatic
        fun get(): APMManager{
            return getMInstance()!!
        }
    }

    /**
     * Null until bindUserId runs; until then both dynamic-parameter callbacks report a null user
     * ID.
     */
    private var iGetUserID: IGetUserID?=null

    public val APM_APP_ID: String = "YOUR_APM_APP_ID"
    public val APM_APP_TOKEN: String = "YOUR_APM_APP_TOKEN"

    /**
     * Assigned only in initCrashMonitor; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    public lateinit var monitorCrash: MonitorCrash
        private set

    fun init(application: Application){
        ApmInsight.getInstance().init(application)
        // 手动打开页面加载的采集
        InstructOperationSwitch.sPageLoadSwitch = true

        initCrashMonitor(application)
    }

    fun start(context: Context){
        startAPM(context)
    }

    private fun startAPM(context: Context){
        monitorCrash.start()
        initApmInsight(context)
    }

    private fun initCrashMonitor(application: Application){
        val config = MonitorCrash.Config
            .app(APM_APP_ID)
            .token(APM_APP_TOKEN)
            .dynamicParams(object : MonitorCrash.Config.IDynamicParams {
                override fun getUserId(): String? {
                    return iGetUserID?.getUserId()
                }

                override fun getDid(): String? {
                    return null
                }
            })
            .autoStart(false)
            .debugMode(false)
            .build()

        monitorCrash = MonitorCrash.init(application,config)
        monitorCrash.addTags("正式环境","true")
    }

    private fun initApmInsight(context: Context) {
        val builder: ApmInsightInitConfig.Builder = ApmInsightInitConfig.builder()
        // AppID
        builder.aid(APM_APP_ID)
        // 鉴权 token
        builder.token(APM_APP_TOKEN)
        builder.blockDetect(true)
        builder.seriousBlockDetect(true)
        builder.fpsMonitor(true)
        builder.enableWebViewMonitor(true)
        builder.memoryMonitor(true)
        builder.batteryMonitor(true)
        //线上关闭 debugMode
        builder.debugMode(false)
        builder.enableLogRecovery(true)
        builder.cpuMonitor(true)
        builder.diskMonitor(true)
        builder.trafficMonitor(true)
        builder.setDynamicParams(object : IDynamicParams {
            override fun getUserId(): String? {
                return iGetUserID?.getUserId()
            }

            override fun getAbSdkVersion(): String? {
                return null
            }

            override fun getDid(): String? {
                return null
            }

            override fun getSsid(): String? {
                return null
            }

            override fun getUserUniqueID(): String? {
                return null
            }
        })
        ApmInsightAgent.addPerfTag("正式环境", "true")
        // Starts performance monitoring with every monitor enabled above and the same app ID and
        // token as the crash monitor.
        ApmInsight.getInstance().start(builder.build())
        VLog.init(context, 20)
    }
    fun bindUserId(iGetUserID: IGetUserID){
        // Replaces any earlier binding, so the most recent call decides the reported user ID.
        this.iGetUserID = iGetUserID
    }
    interface IGetUserID{
        fun getUserId():String?
    }
}
