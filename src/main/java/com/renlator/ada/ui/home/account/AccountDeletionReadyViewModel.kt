/*
 * Backs the account-deletion-pending screen by fetching the deletion status into State when the
 * view model is created and by turning two intents into actions. RevertRequest calls the revert
 * use case; only after it succeeds does it log back into IM, show a toast and emit RevertSuccess.
 * Logout hands off to the shared logout helper. State holds only the fetched status.
 */
package com.renlator.ada.ui.home.account

import android.content.Context
import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.AppUiEffect
import com.renlator.ada.core.base.mvi.BaseMviViewModel
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiIntent
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.navigation.IRouterService
import com.renlator.ada.core.storage.StorageManager
import com.renlator.ada.core.util.LoginManagerUtils
import com.renlator.ada.data.model.DeleteAccountStatusModel
import com.renlator.ada.domain.repository.ResourceProvider
import com.renlator.ada.domain.usecase.GetAccountDeletionStatusUseCase
import com.renlator.ada.domain.usecase.RevertAccountDeletionUseCase
import com.renlator.ada.im.TIMConnectManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class AccountDeletionReadyViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    val iRouterService: IRouterService,
    private val loginManagerUtils: LoginManagerUtils,
    private val storageManager: StorageManager,
    private val resourceProvider: ResourceProvider,
    private val getAccountDeletionStatusUseCase: GetAccountDeletionStatusUseCase,
    private val revertAccountDeletionUseCase: RevertAccountDeletionUseCase,
) : BaseMviViewModel<AccountDeletionReadyViewModel.Intent, AccountDeletionReadyViewModel.State, AccountDeletionReadyViewModel.Effect>(
    AccountDeletionReadyViewModel.State()
) {

    /**
     * The two user actions the screen can send, each mapped by handleIntent to one private method.
     */
    sealed interface Intent : UiIntent {
        data object Logout : Intent
        data object RevertRequest : Intent
    }

    /**
     * A one-off event emitted after a successful revert, separate from the toast, which goes out
     * as an app-wide effect.
     */
    sealed interface Effect : UiEffect {
        data object RevertSuccess : Effect
    }

    /**
     * accountStatus stays null until initData succeeds, so the UI must handle a missing status.
     */
    data class State(
        val accountStatus: DeleteAccountStatusModel? = null
    ) : UiState

    /**
     * The status fetch starts as soon as the view model is built, with no intent needed.
     */
    init {
        initData()
    }

    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.Logout -> preLogout()
            is Intent.RevertRequest -> revertAccountDeletion()
        }
    }

    private fun revertAccountDeletion() {
        // All follow-up steps sit inside onSuccess, so a failed revert skips the IM login, the
        // toast and the RevertSuccess effect.
        launchSimple(
            apiCall = {
                revertAccountDeletionUseCase()
            },
            onSuccess = {
                loginIM()
                sendAppUiEffect(
                    AppUiEffect.ShowToast(
                        resourceProvider.getString(R.string.account_deletion_revert_success)
                    )
                )

                sendEffect { Effect.RevertSuccess }
            }
        )
    }

    // Reconnects to IM with the stored user id and IM token.
    private fun loginIM() {
        // A missing user record falls back to an empty user id instead of skipping the login.
        val imUserID = storageManager.userInfo?.userId ?: ""
        TIMConnectManager.login(
            context = context,
            userId = imUserID,
            imToken = storageManager.imToken
        )
    }

    private fun initData() {
        launchSimple(
            apiCall = {
                getAccountDeletionStatusUseCase()
            },
            onSuccess = { model ->
                reduceState {
                    // Replaces the whole status with the latest fetched model.
                    copy(accountStatus = model)
                }
            }
        )
    }

    private fun preLogout() {
        // Passes a fixed reason string to the shared logout helper and clears nothing in this view
        // model's State.
        loginManagerUtils.performLogout("注销-退出登录")
    }
}
