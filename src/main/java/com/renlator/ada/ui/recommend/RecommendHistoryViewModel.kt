/*
 * Drives a paged list of recommendation history through an MVI loop. Intents arrive in
 * handleIntent, and loadData marks a refresh or a page load in state. It then calls the use case
 * with a direction and folds the result or the failure back into state. The two busy flags also
 * act as a guard, so only one load runs at a time. After each success, canLoadMore is read from
 * the use case's own hasMore rather than from the returned list.
 */
package com.renlator.ada.ui.recommend

import com.renlator.ada.core.base.mvi.BaseMviViewModel
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiIntent
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.navigation.IRouterService
import com.renlator.ada.data.model.LoadDirection
import com.renlator.ada.domain.model.RecommendHistoryUiItem
import com.renlator.ada.domain.usecase.GetRecommendHistoryUseCase

import javax.inject.Inject

class RecommendHistoryViewModel @Inject constructor(
    val iRouterService: IRouterService,
    private val getRecommendHistoryUseCase: GetRecommendHistoryUseCase,
) : BaseMviViewModel<
        RecommendHistoryViewModel.RecommendHistoryIntent,
        RecommendHistoryViewModel.RecommendHistoryState,
        RecommendHistoryViewModel.RecommendHistoryEffect,>(
    initialState = RecommendHistoryState()
) {

    sealed interface RecommendHistoryIntent : UiIntent {
        data object LoadInitialData : RecommendHistoryIntent
        data object LoadMoreData : RecommendHistoryIntent
    }

    data class RecommendHistoryState(
        val items: List<RecommendHistoryUiItem> = emptyList(),
        val isRefreshing: Boolean = false,
        val isPaginating: Boolean = false,
        val canLoadMore: Boolean = true,
        val error: String? = null
    ) : UiState

    sealed interface RecommendHistoryEffect : UiEffect {
        data class ShowError(val message: String) : RecommendHistoryEffect
    }

    override fun handleIntent(intent: RecommendHistoryIntent) {
        when (intent) {
            RecommendHistoryIntent.LoadInitialData -> loadData(isInitial = true)
            RecommendHistoryIntent.LoadMoreData -> loadData(isInitial = false)
        }
    }

    /**
     * isInitial selects between replacing the list (refresh) and appending to it (next page).
     */
    private fun loadData(isInitial: Boolean) {
        // Skip while a refresh or a page load is already running
        if (state.value.isRefreshing || state.value.isPaginating) return

        // Exactly one busy flag is set before launching, so the guard above rejects further loads
        // until onSuccess or onDomainFailure clears it. Clearing error here stops a stale message
        // from showing during the new load.
        reduceState {
            copy(
                isRefreshing = isInitial,
                isPaginating = !isInitial,
                error = null
            )
        }

        val direction = if (isInitial) LoadDirection.Refresh else LoadDirection.Bottom

        launchSimple(
            apiCall = { getRecommendHistoryUseCase(direction) },
            onSuccess = { result ->
                val newItems = result ?: mutableListOf()
                reduceState {
                    // A null result counts as an empty list, so a refresh that returns null
                    // empties the screen. On pagination, 20 existing items plus 10 new ones give
                    // 30. If hasMore is null, canLoadMore becomes false.
                    copy(
                        items = if (isInitial) newItems else this.items + newItems,
                        isRefreshing = false,
                        isPaginating = false,
                        canLoadMore = getRecommendHistoryUseCase.hasMore == true
                    )
                }
            },
            onDomainFailure = { error ->
                reduceState {
                    // On failure, items and canLoadMore stay unchanged, so the loaded list
                    // survives and a later LoadMoreData can retry.
                    copy(
                        isRefreshing = false,
                        isPaginating = false,
                        error = error.message
                    )
                }
            },
            false,
            true
        )
    }
}
