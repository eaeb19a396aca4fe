/*
 * Builds the app's web addresses: H5 pages on one host and static document and agreement pages on
 * another, each host chosen between production and test by a private flag. The *Path functions
 * return bare paths, while the *Url functions prefix the H5 host. It also holds the WeChat app id,
 * a payment-result event key and cache key names.
 */
package com.renlator.ada.core.config

import com.renlator.ada.core.storage.StorageManager

object AdaConst {
    //region H5
    private val isProd: Boolean = true
    private fun getH5Host(): String {
        return if (isProd) "https://h5.sample-app.example/h5" else "https://test-h5.sample-app.example/h5"
    }

    private fun getHost(): String {
        return if (isProd) "https://cdn.sample-docs.example/doc" else "https://cdn.sample-docs.example/testdoc"
    }

    //信件页
    fun getLetterPath(): String {
        return "/h5/ada-letter"
    }

    /**
     * Example: id 42 gives the H5 host followed by /ada-letter?letterId=42.
     */
    fun getLetterUrl(id: Long): String {
        return "${getH5Host()}/ada-letter?letterId=$id"
    }

    //邀请页
    fun getInvitePath(): String {
        return "/h5/ada-invite"
    }

    fun getInviteUrl(): String {
        return "${getH5Host()}/ada-invite"
    }

    fun getShareInviteUrl(inviteCode: String): String {
        return "${getH5Host()}/ada-registration-invitation?invitationCode=$inviteCode"
    }

    //方案介绍
    fun getPlanIntro(): String {
        return "${getHost()}/ada/html/introduce-plans.html"
    }

    //服务总条款
    fun getServiceUrl(): String {
        return "${getHost()}/ada/html/summary.html"
    }

    //用户账号注销说明
    fun getAccountDeletionInfo(): String {
        return "${getHost()}/ada/html/account-deletion-guide.html"
    }

    //用户账号注销服务协议
    fun getAccountDeletionService(): String {
        return "${getHost()}/ada/ada-protocol-account-closure.html"
    }

    //用户服务协议
    fun getUserService(): String {
        return "${getHost()}/ada/ada-protocol-user-service.html"
    }

    //隐私协议
    fun getPrivacyPolicy(): String {
        return "${getHost()}/ada/ada-protocol-privacy-policy.html"
    }

    //阿里验证码页面
    fun getAliCapture(): String {
        return "${getHost()}/ada/html/AliyunCaptcha_Ada.html"
    }

    //endregion

    //region 微信支付
    const val WX_APP_ID = "YOUR_WX_APP_ID"
    //endregion

    const val LIVE_EVENT_THIRD_PAY_RESULT = "pay_result_event"

    //region 缓存
    object CacheKeys {
        /**
         * Key names for cached data; each value is distinct, so entries never collide.
         */
        const val VIP_DETAIL = "cache_key_vip_detail"
        const val EXPLORE_NOTICE = "cache_key_explore_notice"
        const val EXPLORE_DAILY_RECOMMEND = "cache_key_explore_daily_recommend"
    }
    //endregion

    fun String.appendAdaUserInfo(storageManager: StorageManager): String {
        // Chooses & when a query string already exists, else ?; e.g. page?a=1 becomes
        // page?a=1&userId=7&token=t. With null userInfo, both values format as the text null.
        if (contains("?")) {
            return "$this${String.format("&userId=%s&token=%s", storageManager.userInfo?.userId, storageManager.userInfo?.token)}"
        } else {
            return "$this${String.format("?userId=%s&token=%s", storageManager.userInfo?.userId, storageManager.userInfo?.token)}"

        }
    }
}
