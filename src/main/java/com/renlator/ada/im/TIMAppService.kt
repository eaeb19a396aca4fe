/*
 * Bridges the Tencent IM SDK and TUICore into the app. init stores this object as the static
 * instance, registers it with TUICore for login-state events, and attaches one SDK-wide listener
 * and one conversation listener. Connection callbacks go to the listener list held by
 * TIMConnectManager. Conversation callbacks go to listeners added here, with SDK conversations
 * mapped through toRenlator. Kick-offline and signature-expiry events from TUICore end in
 * performLogout on the LoginManagerUtils, which must be supplied through setLoginManagerUtils
 * first, because while it is null those events are only logged.
 */
package com.renlator.ada.im

import android.content.Context
import com.renlator.ada.core.util.Logger
import com.renlator.ada.core.util.LoginManagerUtils
import com.renlator.ada.im.bean.toRenlator
import com.renlator.ada.im.callback.OnConversationStateChangeListener
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMUserStatus
import com.tencent.qcloud.tuicore.ServiceInitializer
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.interfaces.ITUINotification
import com.tencent.qcloud.tuicore.interfaces.ITUIService
import javax.inject.Inject

/**
 * Acts both as a TUICore service, registered under TAG, and as a TUICore event receiver, so
 * onNotifyEvent is the entry point for every event registered in initService.
 */
class TIMAppService @Inject constructor() : ServiceInitializer(), ITUIService, ITUINotification {
    /**
     * Stays null until init runs.
     */
    var mContext: Context? = null
    /**
     * While this is null, onNotifyEvent still logs kick-offline and signature-expiry events but no
     * logout happens.
     */
    private var loginManagerUtils: LoginManagerUtils? = null

    override fun init(context: Context) {
        // Assigned before registration so instance is set before any callback can arrive; a second
        // init call replaces instance and attaches a second pair of anonymous SDK listeners.
        instance = this
        mContext = context
        initService()
        initIMListener()
    }

    fun setLoginManagerUtils(loginManagerUtils: LoginManagerUtils) {
        this.loginManagerUtils = loginManagerUtils
    }

    private fun initIMListener() {
        // Only connecting, connect success and connect failure are forwarded; kick-offline and
        // signature expiry are only logged here and are acted on through the TUICore events in
        // onNotifyEvent instead.
        V2TIMManager.getInstance().addIMSDKListener(object : V2TIMSDKListener() {
            override fun onUserStatusChanged(userStatusList: MutableList<V2TIMUserStatus>?) {
                super.onUserStatusChanged(userStatusList)
                userStatusList?.let {
                    for (status in it)
                        Logger.d(TAG, "onUserStatusChanged ${status.userID}\t${status.statusType}\t${status.customStatus}")
                }
            }

            override fun onConnecting() {
                super.onConnecting()
                Logger.d(TAG, "onConnecting")
                // The shared list is iterated directly, so a listener must not add or remove
                // listeners from inside this callback, or the iteration throws
                // ConcurrentModificationException.
                TIMConnectManager.connectStatusChangeListener.forEach { it.onConnecting() }
            }

            override fun onConnectSuccess() {
                super.onConnectSuccess()
                Logger.d(TAG, "onConnectSuccess")
                TIMConnectManager.connectStatusChangeListener.forEach { it.onConnectSuccess() }
            }

            override fun onKickedOffline() {
                super.onKickedOffline()
                Logger.d(TAG, "onKickedOffline")
            }

            override fun onUserSigExpired() {
                super.onUserSigExpired()
                Logger.d(TAG, "onUserSigExpired")
            }

            override fun onConnectFailed(code: Int, error: String?) {
                super.onConnectFailed(code, error)
                Logger.d(TAG, "onConnectFailed $code \t $error")
                TIMConnectManager.connectStatusChangeListener.forEach { it.onConnectFailed(code, error) }
            }

            override fun onExperimentalNotify(key: String?, param: Any?) {
                super.onExperimentalNotify(key, param)
                Logger.d(TAG, "onExperimentalNotify")

            }
        })
        // Every callback here first logs, then forwards to conversationStateChangeListenerList in
        // the order the listeners were added.
        V2TIMManager.getConversationManager().addConversationListener(object : V2TIMConversationListener() {
            override fun onNewConversation(conversationList: MutableList<V2TIMConversation>?) {
                super.onNewConversation(conversationList)
                Logger.d(TAG, "onNewConversation ${conversationList?.size}")
                // Each listener receives the list already mapped with toRenlator, or null when the
                // SDK passes null, so listeners must handle a null list.
                conversationStateChangeListenerList.forEach { it.onNewConversation(conversationList?.map { it.toRenlator() }) }
            }

            override fun onConversationDeleted(conversationIDList: MutableList<String>?) {
                super.onConversationDeleted(conversationIDList)
                Logger.d(TAG, "onConversationDeleted ${conversationIDList?.size}")
                // Conversation IDs are passed through unchanged and may be null.
                conversationStateChangeListenerList.forEach { it.onConversationDeleted(conversationIDList) }
            }

            override fun onConversationChanged(conversationList: MutableList<V2TIMConversation>?) {
                super.onConversationChanged(conversationList)
                Logger.d(TAG, "onConversationChanged ${conversationList?.size}")
                conversationStateChangeListenerList.forEach { it.onConversationChanged(conversationList?.map { it.toRenlator() }) }
            }

            override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {
                super.onTotalUnreadMessageCountChanged(totalUnreadCount)
                Logger.d(TAG, "onTotalUnreadMessageCountChanged $totalUnreadCount")
                conversationStateChangeListenerList.forEach { it.onTotalUnreadMessageCountChanged(totalUnreadCount) }
            }

            override fun onSyncServerStart() {
                super.onSyncServerStart()
                Logger.d(TAG, "onSyncServerStart")
            }

            // Only the finish event reaches listeners; sync start and sync failure are only
            // logged.
            override fun onSyncServerFinish() {
                super.onSyncServerFinish()
                Logger.d(TAG, "onSyncServerFinish")
                conversationStateChangeListenerList.forEach { it.onSyncServerFinish() }
            }

            override fun onSyncServerFailed() {
                super.onSyncServerFailed()
                Logger.d(TAG, "onSyncServerFailed")
            }
        })
    }

    private fun initService() {
        // Registers this instance under TAG, the same string used as the log tag.
        TUICore.registerService(TAG, this)
        // All five registrations below point at this same object, and onNotifyEvent tells them
        // apart by comparing key and subKey strings.
        TUICore.registerEvent("eventLoginStateChanged", "eventSubKeyUserKickedOffline", this)
        TUICore.registerEvent("eventLoginStateChanged", "eventSubKeyUserSigExpired", this)
        TUICore.registerEvent("eventLoginStateChanged", "eventSubKeyUserLoginSuccess", this)
        TUICore.registerEvent("eventLoginStateChanged", "eventSubKeyUserLogoutSuccess", this)
        TUICore.registerEvent("notifyRTCubeEventKey", "nofityIMLoginSuccessSubKey", this)
    }

    override fun onNotifyEvent(key: String?, subKey: String?, param: Map<String, Any>?) {
        Logger.d(TAG, "onNotifyEvent key = $key" + "subKey = $subKey")
        if ("eventLoginStateChanged" == key) {
            // Kick-offline and signature expiry are handled alike: both call performLogout with
            // the same reason text.
            if ("eventSubKeyUserKickedOffline" == subKey || "eventSubKeyUserSigExpired" == subKey) {
                Logger.d(TAG, "logout im")
                loginManagerUtils?.performLogout("IM Kicked Offline")
            } else if ("eventSubKeyUserLogoutSuccess" == subKey) {
                Logger.d(TAG, "logout im")
            } else if ("eventSubKeyUserLoginSuccess" == subKey) {
                Logger.d(TAG, "login im ")
            }
        } else if ("notifyRTCubeEventKey" == key && "nofityIMLoginSuccessSubKey" == subKey) {
            Logger.d(TAG, "notify event ")
        }
    }

    /**
     * Kept in insertion order; add does not check for duplicates, so adding a listener twice
     * delivers each event to it twice, and one remove call takes out only the first copy.
     */
    private val conversationStateChangeListenerList = mutableListOf<OnConversationStateChangeListener>()

    fun addConversationStateListener(item: OnConversationStateChangeListener) {
        conversationStateChangeListenerList.add(item)
    }

    fun removeConversationStateListener(item: OnConversationStateChangeListener) {
        conversationStateChangeListenerList.remove(item)
    }

    companion object {
        val TAG: String = "TIMAppService"
        /**
         * The private setter means only init assigns this, so it stays null until TUICore calls
         * init.
         */
        var instance: TIMAppService? = null
            private set
    }
}
