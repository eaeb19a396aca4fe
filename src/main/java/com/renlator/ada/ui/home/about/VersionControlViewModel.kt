/*
 * Drives the about screen's version check and update flow as an MVI view model. Intents arrive
 * through handleIntent and are forwarded to the version manager, whose versionInfo stream is
 * folded into State by compareVersion. Update dialogs are sent as one-shot effects only once
 * version info is present, and download progress is exposed as a throttled StateFlow.
 */
package com.renlator.ada.ui.home.about

import androidx.lifecycle.viewModelScope

import com.renlator.ada.core.base.mvi.BaseMviViewModel
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiIntent
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.navigation.IRouterService
import com.renlator.ada.core.storage.StorageManager
import com.renlator.ada.core.util.AppUtils
import com.renlator.ada.core.util.AppVersionManager
import com.renlator.ada.core.util.DownloadStatus
import com.renlator.ada.domain.model.UpdateVersionInfo

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.flow.stateIn

class VersionControlViewModel @Inject constructor(
    val storageManager: StorageManager,
    val iRouterService: IRouterService,
    private val versionManager: AppVersionManager
) : BaseMviViewModel<VersionControlViewModel.Intent, VersionControlViewModel.State, VersionControlViewModel.Effect>(
    State()
) {

    /**
     * Sampling every 150 ms limits how often collectors see rapid progress changes. The upstream
     * stays shared for 5 seconds after the last subscriber leaves, so a short gap does not restart
     * it. Collectors see Idle until the first sample arrives.
     */
    val downloadStatus: StateFlow<DownloadStatus> = versionManager.downloadStatus
        .sample(150)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = DownloadStatus.Idle
        )

    init {
        initData()
        // Every emission, null included, replaces versionInfo and recomputes both flags, so State
        // always follows the manager's latest value.
        versionManager.versionInfo
            .onEach { info -> compareVersion(info) }
            .launchIn(viewModelScope)
    }

    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.ShowUpdateDialog -> showUpdateDialog(intent.skipIgnore)
            // Hiding only resets the manager's check status and leaves State unchanged.
            Intent.HideUpdateDialog -> versionManager.resetCheckStatus()
            // Nothing happens if no version info has been received yet.
            Intent.IgnoreUpdate -> state.value.versionInfo?.let {
                versionManager.refreshIgnoreVersion(it.version)
            }

            // The download is started for this app's own package name.
            Intent.StartDownload -> versionManager.startUpdate(AppUtils.getPackageName())
            Intent.CheckVersion -> checkVersion()
        }
    }

    /**
     * With skipIgnore true the dialog is sent whatever checkUpdateDialog returns. The effect reads
     * versionInfo from state again instead of using the captured value.
     */
    private fun showUpdateDialog(skipIgnore: Boolean) {
        state.value.versionInfo?.let { updateVersion ->
            // The dialog check always runs, even when the ignore state is skipped
            if (skipIgnore or versionManager.checkUpdateDialog(updateVersion)) {
                sendEffect { Effect.ShowUpdateDialog(state.value.versionInfo) }
            }
        }
    }

    private fun compareVersion(info: UpdateVersionInfo?) {
        reduceState {
            copy(
                versionInfo = info,
                hasNewVersion = versionManager.checkNewVersionUpdate(info),
                isForceUpdate = versionManager.checkForceUpdate(info)
            )
        }
    }

    private fun checkVersion() {
        versionManager.checkAppVersion()
    }

    private fun initData() {
        reduceState {
            copy(
                versionString = "Ada 1.0.0 " +
                    ""
            )
        }
    }

    sealed interface Intent : UiIntent {
        data object CheckVersion : Intent
        data class ShowUpdateDialog(val skipIgnore: Boolean) : Intent
        data object HideUpdateDialog : Intent
        data object IgnoreUpdate : Intent
        data object StartDownload : Intent
    }

    sealed interface Effect : UiEffect {
        data class ShowUpdateDialog(val versionInfo: UpdateVersionInfo?) : Effect
    }

    /**
     * versionString is nullable but starts as an empty string.
     */
    data class State(
        val versionString: String? = "",
        val versionInfo: UpdateVersionInfo? = null,
        val hasNewVersion: Boolean = false,
        val isForceUpdate: Boolean = false,
    ) : UiState
}
