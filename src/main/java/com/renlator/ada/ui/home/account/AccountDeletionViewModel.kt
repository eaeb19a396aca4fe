/*
 * Runs the account deletion screen's logic: the view sends intents to handleIntent, which updates
 * State or starts work, and replies through effects. Next first checks that the privacy box is
 * ticked, showing a toast if it is not. If it is ticked, Next sends a confirm-dialog effect
 * carrying the remaining-assets flag. Deletion runs only on the separate DeleteAccount intent.
 */
package com.renlator.ada.ui.home.account

import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.AppUiEffect
import com.renlator.ada.core.base.mvi.BaseMviViewModel
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiIntent
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.navigation.IRouterService
import com.renlator.ada.core.util.Logger
import com.renlator.ada.domain.repository.ResourceProvider
import com.renlator.ada.domain.usecase.DeleteAccountUseCase
import com.renlator.ada.im.TIMConnectManager
import javax.inject.Inject

class AccountDeletionViewModel @Inject constructor(
    val iRouterService: IRouterService,
    private val resourceProvider: ResourceProvider,
    private val deleteAccountUseCase: DeleteAccountUseCase
) : BaseMviViewModel<
        AccountDeletionViewModel.Intent,
        AccountDeletionViewModel.State,
        AccountDeletionViewModel.Effect>(State()) {

    /**
     * Both flags start false, so Next shows the privacy toast until a PrivacyStatusChanged(true)
     * intent arrives.
     */
    data class State(
        val agreePrivacy: Boolean = false,
        val remainingAssets: Boolean = false
    ) : UiState

    sealed interface Effect : UiEffect {
        data class ShowConfirmDialog(val remainingAssets: Boolean) : Effect
    }

    sealed interface Intent : UiIntent {
        data class PrivacyStatusChanged(val checked: Boolean) : Intent
        data object DeleteAccount : Intent
        data object ClickActionNext : Intent
    }

    override fun handleIntent(intent: Intent) {
        when (intent) {
            // Next only validates and asks for confirmation; it never deletes the account itself.
            Intent.ClickActionNext -> {
                preAction()
            }
            is Intent.PrivacyStatusChanged -> {
                reduceState { copy(agreePrivacy = intent.checked) }
            }
            Intent.DeleteAccount -> deleteAccount()
        }
    }

    private fun deleteAccount() {
        // Logout and navigation happen only in onSuccess. The navigateTo call runs right after
        // logout is started, not inside its callback, so navigation does not wait for logout. The
        // callback's (code, desc) pair is only logged.
        launchSimple(apiCall = {
            deleteAccountUseCase()
        }, onSuccess = {
            TIMConnectManager.logout { code, desc ->
                Logger.i("AccountDeletionViewModel", "IM 退出登录失败: $code,$desc")
            }
            iRouterService.navigateTo("native://account_deletion_ready")
        })
    }

    private fun preAction() {
        // The early return after the toast means no dialog effect is sent while agreePrivacy is
        // false.
        if (!state.value.agreePrivacy) {
            sendAppUiEffect(
                AppUiEffect.ShowToast(
                    resourceProvider.getString(
                        R.string.account_security_privacy_tip
                    )
                )
            )
            return
        }
        // The flag is passed through unchanged: State(agreePrivacy = true, remainingAssets = true)
        // yields ShowConfirmDialog(true).
        if (state.value.remainingAssets) {
            sendEffect { Effect.ShowConfirmDialog(true) }
        } else {
            sendEffect { Effect.ShowConfirmDialog(false) }
        }
    }
}
