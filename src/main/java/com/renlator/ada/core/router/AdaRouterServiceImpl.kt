/*
 * Turns route strings into screen launches. navigationTo parses a URL. A native-scheme link whose
 * host matches a routeMap key goes first through dispatchUri, which builds Bundles from query
 * parameters for the hosts that need them; otherwise it falls back to a plain navigateTo. An http
 * or https link opens the invite or letter screen when its path matches one of AdaConst's paths,
 * and opens the web view otherwise. navigateTo is the single point that starts activities: it
 * hands the two chat keys to InitializationManager, looks every other key up in routeMap, and logs
 * and drops any key it does not know.
 */
package com.renlator.ada.core.router

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.renlator.ada.R
import com.renlator.ada.core.config.AdaConst
import com.renlator.ada.core.di.InitializationManager
import com.renlator.ada.core.navigation.IRouterService
import com.renlator.ada.core.storage.StorageManager
import com.renlator.ada.core.util.DateUtil
import com.renlator.ada.core.util.GlobalToastManager
import com.renlator.ada.core.util.Logger
import com.renlator.ada.core.webview.bean.NavigationMethodExtraBean
import com.renlator.ada.domain.repository.ResourceProvider

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import com.renlator.ada.ui.asset.AssetsListActivity
import com.renlator.ada.ui.chat.AdaC2CChatActivity
import com.renlator.ada.ui.chat.AdaGuestChatActivity
import com.renlator.ada.ui.collection.AICollectionListActivity
import com.renlator.ada.ui.common.AdaWebViewActivity
import com.renlator.ada.ui.gallery.AiGalleryDetailActivity
import com.renlator.ada.ui.gallery.AiGalleryListActivity
import com.renlator.ada.ui.home.MainActivity
import com.renlator.ada.ui.home.about.AboutActivity
import com.renlator.ada.ui.home.account.AccountDeletionActivity
import com.renlator.ada.ui.home.account.AccountDeletionReadyActivity
import com.renlator.ada.ui.home.account.AccountSecurityActivity
import com.renlator.ada.ui.home.invite.InputInviteCodeActivity
import com.renlator.ada.ui.home.invite.MyInviteCodeActivity
import com.renlator.ada.ui.home.lock.AppLockSettingActivity
import com.renlator.ada.ui.home.user.EditBirthActivity
import com.renlator.ada.ui.home.user.EditNameActivity
import com.renlator.ada.ui.home.user.EditSexActivity
import com.renlator.ada.ui.home.user.MyProfileActivity
import com.renlator.ada.ui.letter.AILetterListActivity
import com.renlator.ada.ui.letter.LetterDetailActivity
import com.renlator.ada.ui.login.LoginActivity
import com.renlator.ada.ui.migration.AccountMigrationActivity
import com.renlator.ada.ui.notice.NoticeListActivity
import com.renlator.ada.ui.plan.PlanExtListActivity
import com.renlator.ada.ui.plan.PlanListActivity
import com.renlator.ada.ui.recommend.RecommendHistoryActivity
import com.renlator.ada.ui.report.detail.AiSessionReportActivity
import com.renlator.ada.ui.report.list.AiSessionReportListActivity
import com.renlator.ada.ui.share.AICollectionShareActivity
import com.renlator.ada.ui.task.TaskListActivity
import com.renlator.ada.ui.topic.AITopicsActivity
import com.renlator.ada.ui.vip.VipCenterV1Activity

/**
 * Hilt keeps one router for the application component, so the lazily built routeMap is created
 * once and shared by every caller.
 */
@Singleton
class AdaRouterServiceImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val storageManager: StorageManager,
    private val initializationManager: InitializationManager,
    private val resourceProvider: ResourceProvider,
    private val toastManager: GlobalToastManager
) : IRouterService {

    private val routeMap: HashMap<String, Class<out AppCompatActivity>> by lazy {
        hashMapOf(
            "home" to MainActivity::class.java,
            "explore" to MainActivity::class.java,
            "ada_webView" to AdaWebViewActivity::class.java,
            "app://auth/login" to LoginActivity::class.java,
            "chat_ai" to AdaC2CChatActivity::class.java,
            "app://guest/chat" to AdaGuestChatActivity::class.java,
            "notice_list" to NoticeListActivity::class.java,
            "past_review" to RecommendHistoryActivity::class.java,
            "subscribe_plan" to PlanListActivity::class.java,
            "refill_plan" to PlanExtListActivity::class.java,
            "member_center" to VipCenterV1Activity::class.java,
            "asset_detail" to AssetsListActivity::class.java,
            "report_detail" to AiSessionReportActivity::class.java,
            "report_list" to AiSessionReportListActivity::class.java,
            "gallery_list" to AiGalleryListActivity::class.java,
            "native://gallery_detail" to AiGalleryDetailActivity::class.java,
            "topic_list" to AITopicsActivity::class.java,
            "task_list" to TaskListActivity::class.java,
            "share_collection" to AICollectionShareActivity::class.java,
            "collection_list" to AICollectionListActivity::class.java,
            "collection_detail" to AICollectionListActivity::class.java,
            "letter_list" to AILetterListActivity::class.java,
            "native://edit_nickname" to EditNameActivity::class.java,
            "native://edit_sex" to EditSexActivity::class.java,
            "native://edit_birth" to EditBirthActivity::class.java,
            "native://my_profile" to MyProfileActivity::class.java,
            "native://about" to AboutActivity::class.java,
            "native://account_security" to AccountSecurityActivity::class.java,
            "native://account_deletion" to AccountDeletionActivity::class.java,
            "native://account_deletion_ready" to AccountDeletionReadyActivity::class.java,
            "native://input_invite_code" to InputInviteCodeActivity::class.java,
            "native://my_invite_code" to MyInviteCodeActivity::class.java,
            "native://app_lock" to AppLockSettingActivity::class.java,
            "native://account_migrating" to AccountMigrationActivity::class.java,
            "native://letter_detail" to LetterDetailActivity::class.java,
        )
    }

    override fun navigationTo(routeUrl: String?) {
        // Logs every incoming URL at error level before any check, including null or blank ones.
        Logger.e("IRouterService","url is $routeUrl")
        if (routeUrl.isNullOrBlank()) {
            return
        }
        val uri = Uri.parse(routeUrl) ?: return
        val nativeKey = listOf(uri.host, "native://${uri.host}").firstOrNull { routeMap.containsKey(it) }
        // A native link whose host matches neither spelling falls through to the toast branch, as
        // does any scheme other than native, http or https.
        if (uri.scheme == "native" && nativeKey != null) {
            // Special hosts are tried before the generic lookup so that their query parameters and
            // flags are applied. The generic navigateTo runs only when dispatchUri returns false.
            if (dispatchUri(uri)) {
                return
            }
            navigateTo(nativeKey)
        } else if (uri.scheme == "http" || uri.scheme == "https") {
            // Only exact path equality is checked, so a path with a trailing slash or an extra
            // segment goes to the web view.
            when (uri.path) {
                AdaConst.getInvitePath() -> navigateTo("native://my_invite_code")
                AdaConst.getLetterPath() -> {
                    // A missing or non-numeric letterId becomes 0, and the letter screen is still
                    // opened, with nav_id 0.
                    val letterId: Long = uri.getQueryParameter("letterId")?.toLongOrNull() ?: 0L
                    navigateTo("native://letter_detail", Bundle().apply {
                        putLong("nav_id", letterId)
                    })
                }
                else -> navigateTo("ada_webView", Bundle().apply {
                    // with(AdaConst) brings its appendAdaUserInfo extension into scope. The web
                    // view receives the resulting string under "data", not the raw URL.
                    putString("data", with(AdaConst) { routeUrl.appendAdaUserInfo(storageManager) })
                })
            }
        } else {
            // Reached for unknown schemes and for native hosts with no route.
            toastManager.showToast(resourceProvider.getString(R.string.parse_route_url_error))
        }
    }

    // Handles native hosts that need query parameters or special flags; returns true when handled.
    private fun dispatchUri(uri: Uri): Boolean {
        // Every host listed here returns true, even when nothing is launched. Any other host
        // returns false, so the caller does the plain lookup.
        when (uri.host) {
            "topic_list" -> {
                val selectedDate = uri.getQueryParameter("selectedDate")
                // nav_data is -1 when selectedDate is absent, empty or fails to parse as
                // yyyy-MM-dd. Otherwise it is whatever DateUtil.getMilliTimeStamp returns for it.
                val time = if (selectedDate.isNullOrEmpty()) {
                    -1L
                } else {
                    try {
                        DateUtil.getMilliTimeStamp(selectedDate, "yyyy-MM-dd")
                    } catch (e: Exception) {
                        Logger.e("IRouterService","时间格式解析错误：selectedDate is $selectedDate")
                        -1L
                    }
                }
                navigateTo("topic_list", Bundle().apply {
                    putLong("nav_data", time)
                })
                return true
            }
            "collection_detail" -> {
                val collectionId = uri.getQueryParameter("collectionId")
                // The detail host reuses the list screen and passes collectionId as nav_id;
                // collectionId is null when the parameter is absent.
                navigateTo("collection_list", Bundle().apply {
                    putString("nav_id", collectionId)
                })
                return true
            }
            "report_detail" -> {
                val sessionId = uri.getQueryParameter("sessionId")
                // tab falls back to 1 both when it is absent and when it is not an integer; for
                // example, "?tab=x" gives 1.
                val tab = uri.getQueryParameter("tab") ?: "1"
                val tabIndex = tab.toIntOrNull() ?: 1
                // Without a sessionId nothing is opened, but true is still returned, so no
                // fallback navigation happens.
                if (!sessionId.isNullOrEmpty()) {
                    navigateTo("report_detail", Bundle().apply {
                        putString("nav_id", sessionId)
                        putInt("nav_data", tabIndex)
                    })
                }
                return true
            }
            "explore" -> {
                // explore and home both open MainActivity with CLEAR_TOP and differ only in
                // nav_data: 1 for explore, 0 for home.
                navigateTo("home", Bundle().apply {
                    putInt("nav_data", 1)
                }, Intent.FLAG_ACTIVITY_CLEAR_TOP)
                return true
            }
            "home" -> {
                navigateTo("home", Bundle().apply {
                    putInt("nav_data", 0)
                }, Intent.FLAG_ACTIVITY_CLEAR_TOP)
                return true
            }
            "subscribe_plan" -> {
                // This host and refill_plan pass through dispatchUri only to return true. The call
                // here matches what the generic fallback would make with the bare host key.
                navigateTo("subscribe_plan")
                return true
            }
            "refill_plan" -> {
                navigateTo("refill_plan")
                return true
            }
        }
        return false
    }

    override fun navigateTo(uri: String, extras: Bundle?, flags: Int) {
        // The chat keys bypass routeMap. Guest chat only calls guestLoginIM. chat_ai passes
        // nav_data (false when absent), nav_id and flags to userLoginIM.
        if (uri == "app://guest/chat") {
            initializationManager.guestLoginIM()
            return
        } else if (uri == "chat_ai") {
            initializationManager.userLoginIM(extras?.getBoolean("nav_data")?: false, extras?.getString("nav_id"), flags)
            return
        }
        val targetActivity = if (routeMap.containsKey(uri)) {
            Intent(context, routeMap[uri]).apply {
                // NEW_TASK is always added because context is the application context, and Android
                // requires that flag to start an activity from a non-activity context. Caller
                // flags are OR-ed on top.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or flags)
            }
        } else {
            null
        }
        // Unknown keys are only logged, with no toast, unlike unparseable URLs in navigationTo.
        if (targetActivity == null) {
            Log.e("AppRouter", "Unknown navigation URI: $uri")
            return
        }
        // Extras are copied into the intent only when a Bundle is given.
        extras?.let {
            targetActivity.putExtras(it)
        }
        context.startActivity(targetActivity)
    }

    override fun webNavigateTo(
        uri: String,
        bean: NavigationMethodExtraBean?
    ) {

    }
}
