/*
 * Loads one letter's details for a detail screen through an MVI view model. A GetLetterInfo intent
 * goes to handleIntent, which calls the use case through launchSimple. On success, the state is
 * replaced with a copy holding the returned model and the stored nickname. State starts with both
 * fields null until the first successful load.
 */
package com.renlator.ada.ui.letter

import com.renlator.ada.core.base.mvi.BaseMviViewModel
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiIntent
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.navigation.IRouterService
import com.renlator.ada.core.storage.StorageManager
import com.renlator.ada.data.model.LetterDetailModel
import com.renlator.ada.domain.usecase.GetLetterInfoUseCase

import javax.inject.Inject

class LetterDetailViewModel @Inject constructor(
    private val iRouterService: IRouterService,
    private val getLetterInfoUseCase: GetLetterInfoUseCase,
    private val storageManager: StorageManager,
) : BaseMviViewModel<LetterDetailViewModel.Intent, LetterDetailViewModel.State, LetterDetailViewModel.Effect>(
    State()
) {

    interface Intent : UiIntent {
        data class GetLetterInfo(val id: Long) : Intent
    }

    data class State(
        val username: String? = null,
        val letterInfo: LetterDetailModel? = null
    ) : UiState

    interface Effect : UiEffect

    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.GetLetterInfo -> {
                getLetterInfo(intent.id)
            }
        }
    }

    private fun getLetterInfo(
        id: Long
    ) {
        launchSimple(
            apiCall = {
                getLetterInfoUseCase.invoke(id)
            },
            onSuccess = { model: LetterDetailModel ->
                reduceState {
                    // The nickname is read from storage when each load succeeds, not at
                    // construction, so it is null if userBizInfo is null at that moment. Both
                    // fields change together in one copy.
                    copy(
                        username = storageManager.userBizInfo?.nickname,
                        letterInfo = model
                    )
                }
            },
            autoManageLoading = false
        )
    }
}
