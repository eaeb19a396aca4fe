/*
 * Keeps app settings and signed-in user data as typed properties over two MMKV stores. Device-wide
 * flags go to the default store, while account data goes to the "KEY_USER_INFO" store, so clearAll
 * can wipe one without the other. Every getter reads MMKV directly and nothing is cached, so
 * writes show up on the next read.
 */
package com.renlator.ada.core.storage

import com.renlator.ada.domain.model.RegisterConfigInfo
import com.renlator.ada.domain.model.UserBizInfo
import com.renlator.ada.domain.model.UserInfo
import com.tencent.mmkv.MMKV
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StorageManager @Inject constructor() {

    private val mmkv: MMKV = MMKV.defaultMMKV()
    private val mmkvUser: MMKV = MMKV.mmkvWithID("KEY_USER_INFO")

    var isPrivacyAccepted: Boolean
        get() = mmkv.decodeBool("KEY_PRIVACY_ACCEPTED", false)
        set(value) { mmkv.encode("KEY_PRIVACY_ACCEPTED", value) }

    /**
     * Defaults to true, so a fresh install reports a first guest start until someone sets it
     * false.
     */
    var isFirstStartGuest: Boolean
        get() = mmkv.decodeBool("KEY_FIRST_GUEST", true)
        set(value) { mmkv.encode("KEY_FIRST_GUEST", value) }

    /**
     * A missing token reads as an empty string, never null.
     */
    var imToken: String
        get() = mmkvUser.decodeString("KEY_IM_TOKEN") ?: ""
        set(value) { mmkvUser.encode("KEY_IM_TOKEN", value) }

    var userInfo: UserInfo?
        get() = mmkvUser.decodeParcelable("KEY_USER_INFO", UserInfo::class.java)
        set(value) { mmkvUser.encode("KEY_USER_INFO", value) }

    var userBizInfo: UserBizInfo?
        get() = mmkvUser.decodeParcelable("KEY_USER_BIZ_INFO", UserBizInfo::class.java)
        set(value) { mmkvUser.encode("KEY_USER_BIZ_INFO", value) }

    var botId: String
        get() = mmkvUser.decodeString("KEY_BOT_ID") ?: ""
        set(value) { mmkvUser.encode("KEY_BOT_ID", value) }

    /**
     * The whole list is rewritten on each assignment, so to append you read it, add to it, and
     * assign it back.
     */
    var feedbackMessages: List<String> by StringListMMKVProperty(mmkvUser, "KEY_FEEDBACK_MESSAGES")

    var aiPaintStatus: Int
        get() = mmkvUser.decodeInt("AI_PAINT_COUNTS", 0)
        set(value) { mmkvUser.encode("AI_PAINT_COUNTS", value) }

    var adaConfig: RegisterConfigInfo?
        get() = mmkvUser.decodeParcelable("KEY_ADA_CONFIG", RegisterConfigInfo::class.java)
        set(value) { mmkvUser.encode("KEY_ADA_CONFIG", value) }

    var ignoreVersion: Long
        get() = mmkv.decodeLong("KEY_IGNORE_VERSION")
        set(value) { mmkv.encode("KEY_IGNORE_VERSION", value) }

    var needSetLauncher: Boolean
        get() = mmkv.decodeBool("KEY_SET_LAUNCHER", false)
        set(value) { mmkv.encode("KEY_SET_LAUNCHER", value) }

    var isNightMode: Boolean
        get() = mmkv.decodeBool("KEY_NIGHT_MODE", false)
        set(value) { mmkv.encode("KEY_NIGHT_MODE", value) }

    /**
     * Only the user store is cleared, so privacy consent, night mode and the other default-store
     * flags survive.
     */
    fun clearAll() {
        mmkvUser.clearAll()
    }
}
