/*
 * Turns HomeIntent values into state changes, navigation and one-shot effects. handleIntent routes
 * each intent to a use case call through launchSimple, a coroutine or a direct delegate.
 * reduceState updates the single HomeState, while sendEffect and sendAppUiEffect emit HomeEffect
 * and app-wide effects. HomeState is written from several sources: the IM unread listener, the
 * cached profile and the user-info request. The listener is added in init and removed in
 * onCleared, tying it to the view model's lifetime.
 */
package com.renlator.ada.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.AppUiEffect
import com.renlator.ada.core.base.mvi.BaseMviViewModel
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiIntent
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.navigation.IRouterService
import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.core.storage.StorageManager
import com.renlator.ada.core.util.AppLockManager
import com.renlator.ada.core.util.LoginManagerUtils
import com.renlator.ada.data.model.MigrationStatus
import com.renlator.ada.domain.model.TaskEventEnum
import com.renlator.ada.domain.repository.ResourceProvider
import com.renlator.ada.domain.usecase.CheckMigrationStatusUseCase
import com.renlator.ada.domain.usecase.GetAccountDeletionStatusUseCase
import com.renlator.ada.domain.usecase.GetAdaInfoUseCase
import com.renlator.ada.domain.usecase.GetInviteCodeUseCase
import com.renlator.ada.domain.usecase.GetUserInfoUseCase
import com.renlator.ada.domain.usecase.PutTaskEventUseCase
import com.renlator.ada.domain.usecase.RegisterConfigUseCase
import com.renlator.ada.domain.usecase.StartAdaUseCase
import com.renlator.ada.im.AdaIMUserInfoUtils
import com.renlator.ada.im.TIMAppService
import com.renlator.ada.im.callback.OnConversationStateChangeListener
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Shared by MainActivity and its three tabs: home greeting, starting the chat with Ada, the status
 * checks run on each return to the home screen, and the profile's name, invite row and logout.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    val iRouterService: IRouterService,
    private val storageManager: StorageManager,
    val appLockManager: AppLockManager,
    @ApplicationContext private val appContext: Context,
    private val loginManagerUtils: LoginManagerUtils,
    private val getAdaInfoUseCase: GetAdaInfoUseCase,
    private val resourceProvider: ResourceProvider,
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val registerConfigUseCase: RegisterConfigUseCase,
    private val putTaskEventUseCase: PutTaskEventUseCase,
    private val accountDeletionStatusUseCase: GetAccountDeletionStatusUseCase,
    private val getInviteCodeUseCase: GetInviteCodeUseCase,
    private val checkMigrationStatusUseCase: CheckMigrationStatusUseCase,
    private val startAdaUseCase: StartAdaUseCase
) : BaseMviViewModel<HomeViewModel.HomeIntent, HomeViewModel.HomeState, HomeViewModel.HomeEffect>(
    HomeState()
) {

    override val state: StateFlow<HomeState>
        get() = super.state

    /**
     * Each case is handled by one branch of handleIntent.
     */
    interface HomeIntent : UiIntent {
        data object GetAdaInfo : HomeIntent
        data object LoadInitialData : HomeIntent
        data object CheckStatusFlow : HomeIntent
        data object RefreshUserName : HomeIntent
        data object HasBindInviteCode : HomeIntent
        data object Logout : HomeIntent
        data class PopStartAda(val isHome: Boolean) : HomeIntent
        data class PutTaskEvent(val taskEventEnum: TaskEventEnum) : HomeIntent
    }

    /**
     * These defaults hold until loading finishes: empty texts, no unread messages and no invite
     * code bound.
     */
    data class HomeState(
        val greetingText: String = "",
        val nickname: String = "",
        val dynamicText: String = "",
        val unreadCount: Int = 0,
        val hasBindInviteCode: Boolean = false
    ) : UiState

    interface HomeEffect : UiEffect {
        data object CheckAppLockGuide : HomeEffect
        data object CheckAppVersion : HomeEffect
        data object ShowMigrationDialog : HomeEffect
        data class ExploreRedDot(val show: Boolean) : HomeEffect
    }

    /**
     * Kept in a field so onCleared removes the same instance that init added.
     */
    private val unreadListener = object : OnConversationStateChangeListener() {
        override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {
            // The Long total is narrowed with toInt() before it enters state.
            reduceState { copy(unreadCount = totalUnreadCount.toInt()) }
        }
    }

    init {
        // With no TIMAppService instance, nothing is registered and unreadCount stays 0.
        TIMAppService.instance?.addConversationStateListener(unreadListener)
    }

    override fun onCleared() {
        TIMAppService.instance?.removeConversationStateListener(unreadListener)
        super.onCleared()
    }

    override fun handleIntent(intent: HomeIntent) {
        when (intent) {
            // Calls written like this run without a loading indicator or failure toast, and their
            // result is not written to state.
            HomeIntent.GetAdaInfo -> launchSimple(apiCall = { getAdaInfoUseCase() }, onSuccess = {},
                autoManageLoading = false, autoShowFailureToast = false)
            HomeIntent.LoadInitialData -> loadInitialData()
            HomeIntent.CheckStatusFlow -> checkStatusFlow()
            // Reads only the cached profile; a missing profile or nickname gives an empty string.
            HomeIntent.RefreshUserName -> reduceState { copy(nickname = storageManager.userBizInfo?.nickname ?: "") }
            // A failed call leaves hasBindInviteCode as it was.
            HomeIntent.HasBindInviteCode -> launchSimple(apiCall = { getInviteCodeUseCase() },
                onSuccess = { bound -> reduceState { copy(hasBindInviteCode = bound) } },
                autoManageLoading = false, autoShowFailureToast = false)
            HomeIntent.Logout -> loginManagerUtils.performLogout()
            is HomeIntent.PopStartAda -> popStartAda(intent.isHome)
            is HomeIntent.PutTaskEvent -> launchSimple(apiCall = { putTaskEventUseCase(intent.taskEventEnum) },
                onSuccess = {}, autoManageLoading = false, autoShowFailureToast = false)
        }
    }

    private fun loadInitialData() {
        // The hour runs from 0 to 23 in the device's default time zone. For example, 7 picks
        // morning, 12 noon and 16 afternoon, while 18 or 3 fall to evening.
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        val greeting = when (hour) {
            in 5..10 -> R.string.tab_home_greeting_morning
            in 11..13 -> R.string.tab_home_greeting_noon
            in 14..17 -> R.string.tab_home_greeting_afternoon
            else -> R.string.tab_home_greeting_evening
        }
        // One of these eight prompts is drawn at random on each load, so the same prompt can
        // appear on consecutive loads.
        val inputs = listOf(
            R.string.tab_home_main_input1, R.string.tab_home_main_input2, R.string.tab_home_main_input3,
            R.string.tab_home_main_input4, R.string.tab_home_main_input5, R.string.tab_home_main_input6,
            R.string.tab_home_main_input7, R.string.tab_home_main_input8
        )
        // State is filled at once from the cache, and the requests below may replace the nickname
        // later.
        reduceState {
            copy(
                greetingText = resourceProvider.getString(greeting),
                nickname = storageManager.userBizInfo?.nickname ?: "",
                dynamicText = resourceProvider.getString(inputs.random())
            )
        }
        launchSimple(apiCall = { registerConfigUseCase() }, onSuccess = {},
            autoManageLoading = false, autoShowFailureToast = false)
        // Inside copy, the bare nickname is the current state's, so a null info or nickname keeps
        // the name already shown. Neither this request nor registerConfig is awaited here.
        launchSimple(apiCall = { getUserInfoUseCase() },
            onSuccess = { info -> reduceState { copy(nickname = info?.nickname ?: nickname) } },
            autoManageLoading = false, autoShowFailureToast = false)
    }

    /**
     * A pending account deletion leads to its screen; otherwise a pending migration offers the
     * migration dialog; otherwise the app lock guide is offered once, and later returns check the
     * app version.
     */
    private fun checkStatusFlow() {
        // This callback runs apart from the coroutine below, so its red-dot effect is not ordered
        // against the status effects.
        AdaIMUserInfoUtils.getToolboxStatus { model -> sendEffect { HomeEffect.ExploreRedDot(model.getRedDot()) } }
        viewModelScope.launch {
            val deletion = accountDeletionStatusUseCase()
            // Only a successful result with status 0 redirects. For example, Success with status 1
            // moves on to the migration check, and so does any Failure.
            if (deletion is AdaApiResult.Success && deletion.data?.status == 0) {
                // The return skips the migration and lock checks, so no status effect follows the
                // redirect.
                iRouterService.navigateTo("native://account_deletion_ready", flags = Intent.FLAG_ACTIVITY_CLEAR_TASK)
                return@launch
            }
            val migration = checkMigrationStatusUseCase()
            // The server's status string is compared with the enum constant's name, and a failed
            // call counts as not pending.
            if (migration is AdaApiResult.Success && migration.data?.status == MigrationStatus.PENDING.name) {
                sendEffect { HomeEffect.ShowMigrationDialog }
            } else if (!appLockManager.isLockSettingEnabled()) {
                sendEffect { HomeEffect.CheckAppLockGuide }
            } else {
                sendEffect { HomeEffect.CheckAppVersion }
            }
        }
    }

    /**
     * Opens the chat with Ada; a user without a bot yet gets one created first. isHome opens the
     * keyboard, otherwise the voice input.
     */
    private fun popStartAda(isHome: Boolean) {
        val extras = Bundle().apply { putBoolean("nav_data", isHome) }
        // A non-empty botId goes straight to chat with no network call and no loading indicator.
        if (storageManager.botId.isNotEmpty()) {
            iRouterService.navigateTo("chat_ai", extras)
            return
        }
        viewModelScope.launch {
            sendAppUiEffect(AppUiEffect.SetLoading(true))
            val started = startAdaUseCase()
            // getAdaInfo runs only after a successful start; otherwise the start failure itself
            // becomes the result, so one when handles both.
            val info = if (started is AdaApiResult.Success) getAdaInfoUseCase() else started
            // Loading is turned off before navigating or toasting, whichever request failed.
            sendAppUiEffect(AppUiEffect.SetLoading(false))
            // A failure shows its message, or an empty text when the message is null.
            when (info) {
                is AdaApiResult.Success -> iRouterService.navigateTo("chat_ai", extras)
                is AdaApiResult.Failure -> sendAppUiEffect(AppUiEffect.ShowToast(info.error.message ?: ""))
            }
        }
    }
}
