/*
 * Reports caught exceptions to the crash monitor at one of three priority levels, and holds
 * message labels for the message module; the three methods differ only in the level string they
 * pass.
 */
package com.renlator.ada.core.apm

object APMUtils {
    /**
     * Level labels passed to reportCustomErr as its second argument.
     */
    private const val LOW: String = "low";
    private const val MEDIUM: String = "medium";
    private const val HIGH: String = "high";

    //消息模块
    const val MESSAGE_CHAT_MESSAGE: String = "消息格式解析异常";//消息格式解析
    const val MESSAGE_CHAT_MESSAGE_UI: String = "消息UI展示异常";//消息UI展示
    const val MESSAGE_JSON_FORMAT: String = "json解析" ;//json解析
    const val MESSAGE_BASIC: String = "基础配置获取异常";//基础配置获取
    const val MESSAGE_CACHE: String = "缓存异常";//缓存获取&设置
    const val MESSAGE_PUSH: String ="push";//push解析
    const val MESSAGE_IM_STATUS: String ="im_connect";//IM状态
    const val MESSAGE_CALENDAR: String ="calendar";//calendar

    /**
     * [低优先级]中自定义异常上报
     * @param message message部分，可以为空
     */
    @JvmStatic
    public fun reportLowCustomException(message:String?=null,throwable: Throwable)
    {
        // Requires APMManager.init to have run; otherwise reading monitorCrash throws instead of
        // reporting.
        APMManager.get().monitorCrash
            .reportCustomErr(message,APMUtils.LOW,throwable)
    }
    /**
     * [规范]中自定义异常上报
     * @param message message部分，可以为空
     */
    @JvmStatic
    public fun reportMediumCustomException(message:String?=null,throwable: Throwable)
    {
        APMManager.get().monitorCrash
            .reportCustomErr(message,APMUtils.MEDIUM,throwable)
    }
    /**
     * [高优先级]中自定义异常上报
     * @param message message部分，可以为空
     */
    @JvmStatic
    public fun reportHighCustomException(message:String?=null,throwable: Throwable)
    {
        APMManager.get().monitorCrash
            .reportCustomErr(message,APMUtils.HIGH,throwable)
    }
}
