/*
 * Keeps the chosen sex as state, seeded from the stored user info when the view model is created.
 * SelectType intents replace that value, and Submit sends it through UpdateUserInfoUseCase. A
 * successful call emits UpdateSuccess, which the activity turns into a toast and finish. A failed
 * call emits no effect here.
 */
package com.renlator.ada.ui.home.user

import com.renlator.ada.core.base.mvi.BaseMviViewModel
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiIntent
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.navigation.IRouterService
import com.renlator.ada.core.storage.StorageManager
import com.renlator.ada.domain.body.SubmitUserInfoBody
import com.renlator.ada.domain.usecase.UpdateUserInfoUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class EditSexViewModel @Inject constructor(
    private val iRouterService: IRouterService,
    private val updateUserInfoUseCase: UpdateUserInfoUseCase,
    private val storageManager: StorageManager
) : BaseMviViewModel<EditSexViewModel.Intent, EditSexViewModel.State, EditSexViewModel.Effect>(
    State()) {

    /**
     * The default of 1 matches the fallback used in init, so the state starts at 1 before and
     * after seeding when no stored value exists.
     */
    data class State(val sex: Int = 1) : UiState

    sealed interface Intent : UiIntent {
        data class SelectType(val sex: Int) : Intent
        data object Submit : Intent
    }

    sealed interface Effect : UiEffect {
        data object UpdateSuccess : Effect
    }

    /**
     * Exposes the base state typed as StateFlow<State>, so updateInfo can read state.value.sex
     * directly.
     */
    override val state: StateFlow<State>
        get() = super.state

    init {
        // Start from the stored sex, falling back to 1 when unknown
        reduceState {
            val biz = storageManager.userBizInfo
            val sex: Int = biz?.sex ?: 1
            copy(sex = sex)
        }
    }

    override fun handleIntent(intent: Intent) {
        when (intent) {
            Intent.Submit -> {
                updateInfo()
            }

            is Intent.SelectType -> {
                // The value is stored as given, with no check that it is 1 or 2.
                reduceState {
                    copy(sex = intent.sex)
                }
            }
        }
    }

    private fun updateInfo() {
        launchSimple({
            // The body sets only sex. Its value is read from state.value when this block runs, not
            // when Submit was received.
            updateUserInfoUseCase(SubmitUserInfoBody(sex = state.value.sex))
        }, onSuccess = { result ->
            sendEffect {
                Effect.UpdateSuccess
            }

        }, autoManageLoading = false)
    }
}
