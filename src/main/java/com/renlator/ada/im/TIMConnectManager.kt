/*
 * Wraps TUILogin and TIMPushManager for IM login, logout and offline-push registration. It also
 * owns the connection-status listener list that TIMAppService's SDK listener dispatches to. login
 * skips the SDK call when the same user is already logged in, and push is registered only after a
 * successful login and unregistered only after a successful logout. Outcomes reach callers through
 * optional lambdas.
 */
package com.renlator.ada.im

import android.content.Context
import com.renlator.ada.core.util.Logger
import com.renlator.ada.im.callback.OnConnectStatusChangeListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.push.TIMPushCallback
import com.tencent.qcloud.tim.push.TIMPushManager
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback

object TIMConnectManager {

    private const val TAG = "TIMConnectManager"

    // Placeholders for the IM service app id and offline push key
    private const val TIM_SDK_APP = 0
    private const val OFFLINE_PUSH_CER = "YOUR_PUSH_APP_KEY"

    /**
     * Returns the backing list itself, not a copy, so changes made through this property affect
     * dispatch in TIMAppService.
     */
    val connectStatusChangeListener: MutableList<OnConnectStatusChangeListener>
        get() = mOnConnectStatusChangeListenerList

    /**
     * Example: already logged in as "a", login(ctx, "a", t) invokes onSuccess at once without
     * re-registering push, while login(ctx, "b", t) goes through TUILogin.login.
     */
    fun login(context: Context, userId: String, imToken: String, onSuccess: (() -> Unit)? = null, onError: ((Int, String) -> Unit)? = null) {
        if (V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED
                && userId == V2TIMManager.getInstance().loginUser) {
            Logger.e(TAG, "IM 已连接")
            onSuccess?.invoke()
            return
        }

        TUILogin.login(context, TIM_SDK_APP, userId, imToken, object : TUICallback() {
            override fun onSuccess() {
                Logger.e(TAG, "login onSuccess")
                // registerPush runs before onSuccess, and its outcome is only logged, so onSuccess
                // fires whether or not push registration later succeeds.
                registerPush(context)
                onSuccess?.invoke()
            }

            override fun onError(errorCode: Int, errorMessage: String) {
                Logger.e(TAG, "login onError $errorCode $errorMessage")
                onError?.invoke(errorCode, errorMessage)
            }
        })
    }

    fun logout(onSuccess: (() -> Unit)? = null, onError: ((Int, String) -> Unit)? = null) {
        TUILogin.logout(object : TUICallback() {
            override fun onError(errorCode: Int, errorMessage: String?) {
                Logger.e(TAG, "logout onError $errorCode $errorMessage")
                // A null message is replaced by an empty string to fit the caller's non-null
                // String parameter.
                onError?.invoke(errorCode, errorMessage ?: "")
            }

            override fun onSuccess() {
                Logger.d(TAG, "logout onSuccess")
                // Push is unregistered only when logout succeeds; on logout error, push
                // registration stays as it was.
                unregisterPush()
                onSuccess?.invoke()
            }
        })
    }

    fun registerPush(context: Context) {
        TIMPushManager.getInstance().registerPush(context, TIM_SDK_APP, OFFLINE_PUSH_CER, object : TIMPushCallback<Any>() {
            override fun onSuccess(data: Any?) {
                super.onSuccess(data)
                Logger.e(TAG, "registerPush onSuccess")
            }

            override fun onError(errCode: Int, errMsg: String?, data: Any?) {
                super.onError(errCode, errMsg, data)
                Logger.e(TAG, "registerPush error : $errCode , $errMsg")
            }
        })
    }

    fun unregisterPush() {
        TIMPushManager.getInstance().unRegisterPush(object : TIMPushCallback<Any>() {
            override fun onSuccess(data: Any?) {
                super.onSuccess(data)
                Logger.e(TAG, "unregisterPush onSuccess")
            }

            override fun onError(errCode: Int, errMsg: String?, data: Any?) {
                super.onError(errCode, errMsg, data)
                Logger.e(TAG, "unregisterPush error : $errCode , $errMsg")
            }
        })
    }

    /**
     * Duplicates are allowed; each copy receives every forwarded connection event.
     */
    fun addConnectStatusChangeListener(listener: OnConnectStatusChangeListener) {
        mOnConnectStatusChangeListenerList.add(listener)
    }

    fun removeConnectStatusChangeListener(listener: OnConnectStatusChangeListener) {
        mOnConnectStatusChangeListenerList.remove(listener)
    }

    private val mOnConnectStatusChangeListenerList = mutableListOf<OnConnectStatusChangeListener>()
}
