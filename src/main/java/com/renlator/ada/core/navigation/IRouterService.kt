/*
 * Declares the routing contract the app navigates through, together with the route and extra-key
 * constants that callers pass to it. There are three entry points that differ in what they take: a
 * route with an optional Bundle and flags, a route with a web navigation bean, and a single
 * nullable route string. How a route string is resolved is left to the implementing class, so only
 * the string values are fixed here.
 */
package com.renlator.ada.core.navigation

import android.os.Bundle
import com.renlator.ada.core.webview.bean.NavigationMethodExtraBean

interface IRouterService {
    /**
     * Thanks to the defaults, callers can pass only the route, in which case extras stay null and
     * flags stay 0.
     */
    fun navigateTo(uri: String, extras: Bundle? = null, flags: Int = 0)
    fun webNavigateTo(uri: String, bean: NavigationMethodExtraBean? = null)
    /**
     * Unlike the other two entry points, this one takes a nullable route.
     */
    fun navigationTo(routeUrl: String?)

    companion object {
        const val URI_VIP_CENTER = "member_center"
        const val URI_WEB_VIEW = "ada_webView"
        const val URI_MAIN_HOME = "home"
        const val URI_MAIN_EXPLORE = "explore"
        const val URI_USER_CHAT = "chat_ai"
        const val URI_GUEST_CHAT = "app://guest/chat"

        const val URI_AUTH_LOGIN = "app://auth/login"
        const val URI_AUTH_REGISTER = "app://auth/register"

        const val URI_ASSETS_LIST = "asset_detail"
        const val URI_LETTER_LIST = "letter_list"
        const val URI_NOTICE_LIST = "notice_list"
        const val URI_TASK_LIST = "task_list"
        const val URI_PLAN_LIST = "subscribe_plan"
        const val URI_PLAN_EXT_LIST = "refill_plan"
        const val URI_REPORT_LIST = "report_list"
        const val URI_REPORT_DETAIL = "report_detail"
        const val URI_GALLERY_DETAIL = "native://gallery_detail"
        const val URI_GALLERY_LIST = "gallery_list"
        const val URI_SHARE_COLLECTION = "share_collection"
        const val URI_COLLECTION_LIST = "collection_list"
        const val URI_COLLECTION_DETAIL = "collection_detail"
        const val URI_RECOMMEND_HISTORY = "past_review"
        const val URI_TOPICS = "topic_list"
        const val URI_LETTER_DETAIL = "native://letter_detail"

        const val URI_ACCOUNT_DELETION = "native://account_deletion"
        const val URI_ACCOUNT_SECURITY = "native://account_security"
        const val URI_ACCOUNT_DELETION_READY = "native://account_deletion_ready"
        const val URI_APP_LOCK = "native://app_lock"

        const val URI_EDIT_NAME = "native://edit_nickname"
        const val URI_EDIT_SEX = "native://edit_sex"
        const val URI_EDIT_BIRTH = "native://edit_birth"

        const val URI_MY_PROFILE = "native://my_profile"
        const val URI_MY_INVITE_CODE = "native://my_invite_code"
        const val URI_INPUT_INVITE_CODE = "native://input_invite_code"
        const val URI_ABOUT = "native://about"
        const val URI_MIGREATING = "native://account_migrating"

        // Unlike the constants above, these two are not routes; they are key strings for
        // navigation data and an id.
        const val EXTRA_NAV_DATA = "nav_data"

        const val EXTRA_NAV_ID = "nav_id"
    }

}
