/*
 * Drives the privacy-consent step of the login screen as an MVI view model: intents arrive through
 * handleIntent, each handler updates LoginState with reduceState and may emit a one-shot
 * LoginEffect. The consent flag stored in storageManager decides whether the dialog is shown. Once
 * consent exists, initializationManager.afterPrivacyAgree runs. Accepting also starts an
 * asynchronous register-config fetch whose failure is only logged. initializationManager is
 * field-injected, so it must be set before any intent arrives.
 */
package com.renlator.ada.ui.login

import androidx.lifecycle.viewModelScope
import com.renlator.ada.core.base.mvi.BaseMviViewModel
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiIntent
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.di.InitializationManager
import com.renlator.ada.core.navigation.IRouterService
import com.renlator.ada.core.storage.StorageManager
import com.renlator.ada.core.util.Logger
import com.renlator.ada.domain.usecase.RegisterConfigUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class LoginViewModel @Inject constructor(
    val storageManager: StorageManager,
    val routerService: IRouterService,
    private val registerConfigUseCase: RegisterConfigUseCase
) : BaseMviViewModel<LoginViewModel.LoginIntent, LoginViewModel.LoginState, LoginViewModel.LoginEffect>(
    LoginViewModel.LoginState()
) {

    /**
     * Field injection means any use before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var initializationManager: InitializationManager

    override val state: StateFlow<LoginState>
        get() = super.state

    data class LoginState(
        val privacyAccepted: Boolean = false,
        val showPrivacyDialog: Boolean = false
    ) : UiState

    /**
     * Login Intent
     */
    sealed interface LoginIntent : UiIntent {

        data object CheckPrivacyStatus : LoginIntent
        data object AcceptPrivacy : LoginIntent
        data object RejectPrivacy : LoginIntent
    }

    /**
     * Login Effect
     */
    sealed interface LoginEffect : UiEffect {
        data object KillApp : LoginEffect
        data object PrivacyAccepted : LoginEffect
    }

    override fun handleIntent(intent: LoginIntent) {
        when (intent) {
            is LoginIntent.CheckPrivacyStatus -> {
                checkPrivacyStatus()
            }

            is LoginIntent.AcceptPrivacy -> {
                acceptPrivacy()
            }

            is LoginIntent.RejectPrivacy -> {
                rejectPrivacy()
            }
        }
    }

    /**
     * Login Intent Handle
     */

    private fun checkPrivacyStatus() {
        // Read once so that the initialization call and the state agree; for example, false gives
        // privacyAccepted false and showPrivacyDialog true, with no initialization.
        val accepted = storageManager.isPrivacyAccepted
        if (accepted) {
            initializationManager.afterPrivacyAgree()
        }

        reduceState {
            copy(
                privacyAccepted = accepted,
                showPrivacyDialog = !accepted
            )
        }
    }

    private fun acceptPrivacy() {
        // Persisted first so that a later CheckPrivacyStatus finds the consent and skips the
        // dialog.
        storageManager.isPrivacyAccepted = true
        reduceState {
            copy(
                privacyAccepted = true,
                showPrivacyDialog = false
            )
        }

        initializationManager.afterPrivacyAgree()

        sendEffect {
            LoginEffect.PrivacyAccepted
        }

        getRegisterConfig()
    }

    private fun rejectPrivacy() {
        sendEffect {
            LoginEffect.KillApp
        }
    }

    private fun getRegisterConfig() {
        // Runs in viewModelScope, so it is cancelled along with the view model; any Exception is
        // logged and swallowed, leaving the state unchanged.
        viewModelScope.launch {
            try {
                registerConfigUseCase.invoke()
            } catch (e: Exception) {
                Logger.e("getRegisterConfig", "error: ${e.message}")
            }
        }
    }

}
