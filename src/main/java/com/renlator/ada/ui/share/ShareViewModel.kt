/*
 * Turns two user intents into actions. A WeChat customer-service request with a scene string calls
 * ContactUsUseCase and emits a ShareInfo effect carrying the returned content. The email intent
 * passes a fixed recipient and localized subject and body strings to EmailHelper. Neither handler
 * writes to ShareState.
 */
package com.renlator.ada.ui.share

import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.BaseMviViewModel
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiIntent
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.util.EmailHelper
import com.renlator.ada.core.util.WechatUtils
import com.renlator.ada.domain.repository.ResourceProvider
import com.renlator.ada.domain.usecase.ContactUsUseCase
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

class ShareViewModel @Inject constructor(
    private val wechatUtils: WechatUtils,
    private val contactUsUseCase: ContactUsUseCase,
    private val emailHelper: EmailHelper,
    private val resourceProvider: ResourceProvider
) : BaseMviViewModel<ShareViewModel.ShareIntent, ShareViewModel.ShareState, ShareViewModel.ShareEffect>(ShareViewModel.ShareState()) {

    /**
     * Re-exposes the base class flow typed as ShareState, so observers get the concrete state type
     * without casting.
     */
    override val state: StateFlow<ShareState>
        get() = super.state

    data class ShareState(
        val shareFailed: Boolean = false,
        val loading: Boolean = false,
        val errorMessage: String? = null
    ) : UiState

    sealed interface ShareIntent : UiIntent {
        data class WechatCustomerIntent(val scene: String) : ShareIntent
        data object SendEmail : ShareIntent
    }

    sealed interface ShareEffect: UiEffect {
        data class ShareInfo(val url: String): ShareEffect
    }

    override fun handleIntent(intent: ShareIntent) {
        when (intent) {
            is ShareIntent.WechatCustomerIntent -> {
                getWechatCustomerInfo(intent.scene)
            }
            ShareIntent.SendEmail -> {
                // Runs directly on the calling thread and never touches state. The subject and
                // body come from string resources, so they follow the device locale.
                emailHelper.trySendEmail("feedback@mail.example", resourceProvider.getString(R.string.login_feedback_action_email_title), resourceProvider.getString(R.string.login_feedback_action_email_content))
            }
        }
    }

    private fun getWechatCustomerInfo(scene: String) {
        // Passes autoManageLoading = false, so this request does not ask the base launcher to
        // manage loading.
        launchSimple(
            apiCall = {
                contactUsUseCase(scene)
            },
            onSuccess = {
                sendEffect {
                    // A null result or null content becomes an empty string. The effect is still
                    // emitted on every success, so its consumer must cope with an empty url.
                    ShareEffect.ShareInfo(it?.content ?: "")
                }
            },
            autoManageLoading = false
        )
    }
}
