/*
 * Drives a paged list of letters. Both intents go to loadData, which asks the use case for a
 * Refresh or Bottom page and folds the result into State through reduceState. A refresh replaces
 * the items and a load-more appends to them. The refreshing and paginating flags allow only one
 * load at a time.
 */
package com.renlator.ada.ui.letter

import com.renlator.ada.core.base.mvi.BaseMviViewModel
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiIntent
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.navigation.IRouterService
import com.renlator.ada.core.storage.StorageManager
import com.renlator.ada.data.model.LoadDirection
import com.renlator.ada.domain.model.LetterListUIItem
import com.renlator.ada.domain.usecase.GetLetterListUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class LetterListViewModel @Inject constructor(
    val iRouterService: IRouterService,
    val storageManager: StorageManager,
    private val getLetterListUseCase: GetLetterListUseCase
) : BaseMviViewModel<LetterListViewModel.Intent, LetterListViewModel.State, LetterListViewModel.Effect>(State()) {

    override val state: StateFlow<State>
        get() = super.state

    data class State(
        val items: List<LetterListUIItem> = emptyList(),
        val isRefreshing: Boolean = false,
        val isPaginating: Boolean = false,
        val canLoadMore: Boolean = true,
        val error: String? = null
    ) : UiState

    interface Intent : UiIntent {
        data object InitialLoad : Intent
        data object LoadMore : Intent
    }

    interface Effect : UiEffect

    override fun handleIntent(intent: Intent) {
        when (intent) {
            Intent.InitialLoad -> loadData(isInitial = true)
            Intent.LoadMore -> loadData(isInitial = false)
        }
    }

    private fun loadData(isInitial: Boolean) {
        val currentState = state.value
        // Drops the intent while any load is running, so a LoadMore during a refresh, or a second
        // LoadMore, is ignored rather than queued.
        if (currentState.isRefreshing || currentState.isPaginating) return

        // The flags are set before launching so the guard above blocks repeat intents, and any
        // earlier error is cleared.
        reduceState { copy(isRefreshing = isInitial, isPaginating = !isInitial, error = null) }

        val direction = if (isInitial) LoadDirection.Refresh else LoadDirection.Bottom


        launchSimple(
            apiCall = { getLetterListUseCase(direction) },
            onSuccess = { items ->
                val itemList = items ?: ArrayList()
                reduceState {
                    // A null result counts as an empty list. For example, 20 shown items plus a
                    // page of 10 gives 30, while a refresh keeps only the new items. canLoadMore
                    // is false when hasMore is false or null.
                    copy(
                        items = if (isInitial) itemList else this.items + itemList,
                        isRefreshing = false,
                        isPaginating = false,
                        canLoadMore = getLetterListUseCase.hasMore == true
                    )
                }
            },
            onDomainFailure = { exception ->
                reduceState {
                    // Both flags clear so a later intent can retry, and items and canLoadMore keep
                    // their earlier values.
                    copy(
                        isRefreshing = false,
                        isPaginating = false,
                        error = exception.message
                    )
                }
            },
            false,
            true
        )
    }

}
