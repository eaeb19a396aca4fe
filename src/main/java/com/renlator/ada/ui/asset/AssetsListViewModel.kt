/*
 * Holds the state of the credit history screen in MVI style, turning intents into paged calls to
 * GetAssetListUseCase. handleIntent maps both intents to loadData. loadData rejects a new request
 * while one is in flight, sets the matching busy flag and asks the use case for a Refresh or
 * Bottom page. It then reduces the result into AssetsState: a refresh replaces the items, and a
 * page append adds to them. canLoadMore is read from the use case's hasMore after each success.
 */
package com.renlator.ada.ui.asset

import com.renlator.ada.core.base.mvi.BaseMviViewModel
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiIntent
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.data.model.CreditsChangeItem
import com.renlator.ada.data.model.LoadDirection
import com.renlator.ada.domain.usecase.GetAssetListUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class AssetsListViewModel
    @Inject
    constructor(
        internal val assetListUseCase: GetAssetListUseCase,
    ) : BaseMviViewModel<AssetsListViewModel.AssetsIntent, AssetsListViewModel.AssetsState, AssetsListViewModel.AssetsEffect>(AssetsListViewModel.AssetsState()) {
        sealed interface AssetsIntent : UiIntent {
            data object InitialLoad : AssetsIntent

            data object LoadMore : AssetsIntent
        }

        // No effect subtypes are declared, so this ViewModel emits no one-off effects.
        sealed interface AssetsEffect : UiEffect

        // At most one of isRefreshing and isPaginating is true at a time, because loadData sets
        // them from the same isInitial flag. canLoadMore starts true and changes only after a
        // successful load.
        data class AssetsState(
            val items: List<CreditsChangeItem> = emptyList(),
            val isRefreshing: Boolean = false,
            val isPaginating: Boolean = false,
            val canLoadMore: Boolean = true,
            val error: String? = null,
        ) : UiState

        override val state: StateFlow<AssetsState>
            get() = super.state

        override fun handleIntent(intent: AssetsIntent) {
            when (intent) {
                AssetsIntent.InitialLoad -> loadData(true)
                AssetsIntent.LoadMore -> loadData(false)
            }
        }

        private fun loadData(isInitial: Boolean) {
            val currentState = state.value
            // A request that comes in while either flag is set is dropped, not queued. For
            // example, a LoadMore sent during an initial refresh does nothing.
            if (currentState.isRefreshing || currentState.isPaginating) return

            // The busy flag is set before the call is launched, so the check above blocks any
            // intent that arrives while the call runs. Any previous error is cleared at the same
            // time.
            reduceState {
                copy(
                    isRefreshing = isInitial,
                    isPaginating = !isInitial,
                    error = null,
                )
            }

            launchSimple(
                apiCall = {
                    if (isInitial) {
                        assetListUseCase(LoadDirection.Refresh)
                    } else {
                        assetListUseCase(LoadDirection.Bottom)
                    }
                },
                onSuccess = { result ->
                    val newItems = result ?: emptyList()
                    reduceState {
                        copy(
                            items = if (isInitial) newItems else items + newItems,
                            isRefreshing = false,
                            isPaginating = false,
                            canLoadMore = assetListUseCase.hasMore == true,
                        )
                    }
                },
                onDomainFailure = { error ->
                    reduceState {
                        // On failure the existing items and canLoadMore stay as they were. Only
                        // the busy flags are reset and the message is stored.
                        copy(
                            isRefreshing = false,
                            isPaginating = false,
                            error = error.message,
                        )
                    }
                },
                false,
                true,
            )
        }
    }
