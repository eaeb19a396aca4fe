/*
 * Backs a nickname-editing screen in an MVI loop: the view sends Intents to handleIntent, which
 * either updates the immutable State through reduceState or starts a submit coroutine. Typing
 * validates the length and toggles the action and clear-button flags. Submitting runs a
 * sensitive-text check and then the user-info update, with loading shown around both. Success is
 * reported by a toast and an UpdateSuccess effect.
 */
package com.renlator.ada.ui.home.user

import androidx.lifecycle.viewModelScope
import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.AppUiEffect
import com.renlator.ada.core.base.mvi.BaseMviViewModel
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiIntent
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.network.AdaApiResult
import com.renlator.ada.core.storage.StorageManager
import com.renlator.ada.domain.body.SubmitUserInfoBody
import com.renlator.ada.domain.repository.ResourceProvider
import com.renlator.ada.domain.usecase.CheckSensitiveTextUseCase
import com.renlator.ada.domain.usecase.UpdateUserInfoUseCase
import kotlinx.coroutines.launch
import javax.inject.Inject

class EditNameViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val storageManager: StorageManager,
    private val checkSensitiveTextUseCase: CheckSensitiveTextUseCase,
    private val updateUserInfoUseCase: UpdateUserInfoUseCase
) : BaseMviViewModel<EditNameViewModel.Intent, EditNameViewModel.State, EditNameViewModel.Effect>(
    State()
) {
    /**
     * Seeds oldName from the stored user info at construction; a missing record or nickname gives
     * an empty string.
     */
    init {
        reduceState {
            val old = storageManager.userBizInfo?.nickname ?: ""
            copy(oldName = old)
        }
    }


    data class State(
        val oldName : String = "",
        val nickname: String = "",
        val nickNameFocus: Boolean = false,
        val nickNameActionEnable: Boolean = false,
        val showNicknameError: Boolean = false,
        val nicknameError: String? = null,
        val showClearButton: Boolean = false
    ) : UiState


    sealed interface Intent : UiIntent {
        data class InputNickname(val nickname: String) : Intent
        data class InputNicknameFocus(val focus: Boolean) : Intent
        data object Submit : Intent
    }



    sealed interface Effect : UiEffect {
        data object UpdateSuccess : Effect
    }



    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.InputNickname -> nickNameChanged(intent.nickname)
            is Intent.InputNicknameFocus -> reduceState { copy(nickNameFocus = intent.focus) }

            Intent.Submit -> checkSensitiveText()
        }
    }

    /**
     * Any edit clears oldName, so it holds the stored nickname only until the first keystroke. For
     * an 11-character input, the error shows and the action is disabled. For an empty input, the
     * action is disabled and the clear button hidden, with no error.
     */
    private fun nickNameChanged(nickname: String) {
        // Nicknames longer than 10 characters are rejected
        val overLength = nickname.length > 10
        // Valid input stores an empty string as the error, not null.
        val errorMessage = if (overLength) {
            resourceProvider.getString(R.string.register_input_nickname_over_length_error)
        } else ""


        reduceState {
            copy(
                oldName = "",
                nickname = nickname,
                nickNameActionEnable = !overLength && nickname.isNotEmpty(),
                showNicknameError = overLength,
                nicknameError = errorMessage,
                showClearButton = nickname.isNotEmpty()
            )
        }
    }

    private fun checkSensitiveText() {
        viewModelScope.launch {
            try {
                sendAppUiEffect(AppUiEffect.SetLoading(true))
                // Checks the nickname as it stands in the current state.
                val result = checkSensitiveTextUseCase(state.value.nickname, "userInfo")
                if (result is AdaApiResult.Failure) {
                    reduceState {
                        copy(
                            nickNameActionEnable = false, showNicknameError = true,
                            nicknameError = result.error.message
                        )
                    }
                    // This exception has no message, so the catch block shows no toast. The error
                    // appears inline through the state set above, and the update call is skipped.
                    throw Exception()
                }
                val resultUpdate = updateUserInfoUseCase(SubmitUserInfoBody(state.value.nickname))
                // An update failure carries the server message into the catch block, which shows
                // it as a toast.
                if (resultUpdate is AdaApiResult.Failure) throw Exception(resultUpdate.error.message)
                sendAppUiEffect(AppUiEffect.ShowToast(resourceProvider.getString(R.string.update_nickname_success)))
                sendEffect { Effect.UpdateSuccess }
            } catch (e: Exception) {
                e.message?.let { sendAppUiEffect(AppUiEffect.ShowToast(it)) }
            } finally {
                // Runs after success or either failure, so the loading set at the start is
                // cleared.
                sendAppUiEffect(AppUiEffect.SetLoading(false))
            }
        }
    }
}
