/*
 * Reads and writes entries of the logged-in user's custom profile map through the Tencent IM SDK.
 * Each public method first calls getUsersInfo for V2TIMManager's loginUser and does its work in
 * the asynchronous onSuccess or onError callback. The readers decode byte values as UTF-8 strings
 * and pass a result to the caller's callback, falling back to 0 or a default ToolboxRedDotModel on
 * errors. updateCustomInfo does a read-modify-write: it fetches the full profile, sets one key,
 * then sends the whole profile back through updateUserInfo, so the other custom entries are sent
 * with it.
 */
package com.renlator.ada.im

import com.renlator.ada.core.util.Logger
import com.renlator.ada.domain.model.ToolboxRedDotModel
import com.renlator.ada.im.util.ParseUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback

object AdaIMUserInfoUtils {
    const val TAG = "AdaIMUserInfoUtils"

    /**
     * Image credits come from the "Credits" entry, parsed by ParseUtils.getImageCredits. A missing
     * entry or a failed fetch yields 0, while a null list invokes no callback.
     */
    fun getImageCredit(callback: (Int) -> Unit){
        //先获取指定用户的资料
        V2TIMManager.getInstance().getUsersInfo(arrayListOf(V2TIMManager.getInstance().loginUser), object :
            V2TIMValueCallback<MutableList<V2TIMUserFullInfo>> {
            override fun onSuccess(v2TIMUserFullInfos: MutableList<V2TIMUserFullInfo>?) {
                v2TIMUserFullInfos?.let {
                    // Because let is inline, this return leaves onSuccess, so a null first entry
                    // ends without calling back.
                    val userFullInfo = it.first() ?: return
                    val customInfo = userFullInfo.customInfo
                    if (customInfo.containsKey("Credits")) {
                        callback(ParseUtils.getImageCredits(customInfo["Credits"]!!.toString(Charsets.UTF_8)))
                    } else {
                        callback(0)
                    }
                }
            }

            override fun onError(code: Int, desc: String) {
                callback(0)
                Logger.e(TAG, "获取个人资料失败$desc")
            }
        })
    }

    fun getChatCredit(callback: (Int) -> Unit){
        //先获取指定用户的资料
        V2TIMManager.getInstance().getUsersInfo(arrayListOf(V2TIMManager.getInstance().loginUser), object :
            V2TIMValueCallback<MutableList<V2TIMUserFullInfo>> {
            override fun onSuccess(v2TIMUserFullInfos: MutableList<V2TIMUserFullInfo>?) {
                v2TIMUserFullInfos?.let {
                    val userFullInfo = it.first() ?: return
                    val customInfo = userFullInfo.customInfo
                    if (customInfo.containsKey("Credits")) {
                        // Reads the same "Credits" entry as getImageCredit, only through a
                        // different ParseUtils parser.
                        callback(ParseUtils.getChatCredits(customInfo["Credits"]!!.toString(Charsets.UTF_8)))
                    } else {
                        callback(0)
                    }
                }
            }

            override fun onError(code: Int, desc: String) {
                callback(0)
                Logger.e(TAG, "获取个人资料失败$desc")
            }
        })
    }

    fun getToolboxStatus(callback: (ToolboxRedDotModel) -> Unit){
        // Created before the request so that the error path can still return it with its default
        // flags.
        val resultModel = ToolboxRedDotModel()
        //先获取指定用户的资料
        V2TIMManager.getInstance().getUsersInfo(arrayListOf(V2TIMManager.getInstance().loginUser), object :
            V2TIMValueCallback<MutableList<V2TIMUserFullInfo>> {
            override fun onSuccess(v2TIMUserFullInfos: MutableList<V2TIMUserFullInfo>?) {
                v2TIMUserFullInfos?.let {
                    val userFullInfo = it.first() ?: return
                    val customInfo = userFullInfo.customInfo
                    if (customInfo.containsKey("TopicRD")) {
                        // String.toBoolean is true only for "true" ignoring case, so "TRUE" gives
                        // true and "1" gives false. Absent keys leave the model's default.
                        resultModel.topic = customInfo["TopicRD"]!!.toString(Charsets.UTF_8).toBoolean()
                    }

                    if (customInfo.containsKey("ReportRD")) {
                        resultModel.report = customInfo["ReportRD"]!!.toString(Charsets.UTF_8).toBoolean()
                    }

                    if (customInfo.containsKey("NoticeRD")) {
                        resultModel.notice = customInfo["NoticeRD"]!!.toString(Charsets.UTF_8).toBoolean()
                    }

                    if (customInfo.containsKey("LetterRD")) {
                        resultModel.letter = customInfo["LetterRD"]!!.toString(Charsets.UTF_8).toBoolean()
                    }

                    if (customInfo.containsKey("GallRD")) {
                        resultModel.gallery = customInfo["GallRD"]!!.toString(Charsets.UTF_8).toBoolean()
                    }

                    if (customInfo.containsKey("ColRD")) {
                        resultModel.collection = customInfo["ColRD"]!!.toString(Charsets.UTF_8).toBoolean()
                    }

                    if (customInfo.containsKey("TaskRD")) {
                        resultModel.task = customInfo["TaskRD"]!!.toString(Charsets.UTF_8).toBoolean()
                    }

                    callback(resultModel)
                }
            }

            override fun onError(code: Int, desc: String) {
                // The error path hands back the untouched model, so every flag keeps its default.
                callback(resultModel)
                Logger.e(TAG, "获取个人资料失败$desc")
            }
        })
    }

    /**
     * The callback carries no status and runs the same way whether the fetch fails, the save
     * succeeds or the save fails.
     */
    fun updateCustomInfo(key: String, value: ByteArray, callback: (() -> Unit)? = null) {
        //先获取指定用户的资料
        V2TIMManager.getInstance().getUsersInfo(arrayListOf(V2TIMManager.getInstance().loginUser), object :
            V2TIMValueCallback<MutableList<V2TIMUserFullInfo>> {
            override fun onSuccess(v2TIMUserFullInfos: MutableList<V2TIMUserFullInfo>?) {
                v2TIMUserFullInfos?.let {
                    val userFullInfo = it.first() ?: return
                    val customInfo = userFullInfo.customInfo
                    // If customInfo is null nothing is set, yet the profile is still sent.
                    customInfo?.set(key, value)
                    userFullInfo.customInfo = customInfo
                    updateUserInfo(userFullInfo, callback)
                }
            }

            override fun onError(code: Int, desc: String) {
                Logger.e(TAG, "获取个人资料失败$desc")
                callback?.invoke()
            }
        })
    }

    /**
     * Sends the whole profile with setSelfInfo and calls back on both success and error.
     */
    private fun updateUserInfo(usrInfo: V2TIMUserFullInfo,  callback: (() -> Unit)? = null){
        V2TIMManager.getInstance().setSelfInfo(usrInfo, object : V2TIMCallback{
            override fun onSuccess() {
                Logger.i(TAG, "更新用户资料")
                callback?.invoke()
            }

            override fun onError(code: Int, desc: String?) {
                Logger.e(TAG, "获取个人资料失败$desc")
                callback?.invoke()
            }

        })
    }
}
