/*
 * Drives a paged collection list: handleIntent routes each intent to a list load, a detail fetch
 * or a cancellation, and each runs through launchSimple from the base view model. Only one list
 * load runs at a time, guarded by the refreshing and paginating flags in state. A refresh replaces
 * the item list and a bottom load appends to it. A successful cancel reloads from the start and
 * shows a toast, while a fetched detail is sent as a one-shot dialog effect.
 */
package com.renlator.ada.ui.collection

import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.AppUiEffect
import com.renlator.ada.core.base.mvi.BaseMviViewModel
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiIntent
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.navigation.IRouterService
import com.renlator.ada.data.model.AICollectionListItemInfo
import com.renlator.ada.data.model.LoadDirection
import com.renlator.ada.domain.model.CollectionListUIItem
import com.renlator.ada.domain.repository.ResourceProvider
import com.renlator.ada.domain.usecase.CancelCollectionUseCase
import com.renlator.ada.domain.usecase.GetCollectionDetailUseCase
import com.renlator.ada.domain.usecase.GetCollectionListUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class CollectionListViewModel @Inject constructor(
    val iRouterService: IRouterService,
    private val resourceProvider: ResourceProvider,
    private val collectionListUseCase: GetCollectionListUseCase,
    private val getCollectionDetailUseCase: GetCollectionDetailUseCase,
    private val cancelCollectionUseCase: CancelCollectionUseCase,
) : BaseMviViewModel<CollectionListViewModel.CollectionIntent, CollectionListViewModel.CollectionState, CollectionListViewModel.CollectionEffect>(
    CollectionState()
) {

    /**
     * While a load runs, exactly one of isRefreshing and isPaginating is true; both are false once
     * it finishes or fails.
     */
    data class CollectionState(
        val items: List<CollectionListUIItem> = emptyList(),
        val isRefreshing: Boolean = false,
        val isPaginating: Boolean = false,
        val canLoadMore: Boolean = true,
        val error: String? = null
    ) : UiState

    sealed interface CollectionIntent : UiIntent {
        data object InitialLoad : CollectionIntent
        data class CancelCollection(val id: String) : CollectionIntent
        data class GetCollectionDetail(val id: String) : CollectionIntent
        data object LoadMore : CollectionIntent
    }

    sealed interface CollectionEffect : UiEffect {
        /**
         * Carries whatever the detail use case returned, including null, to the dialog.
         */
        data class ShowDetailDialog(val model: AICollectionListItemInfo?) : CollectionEffect
    }

    override val state: StateFlow<CollectionState>
        get() = super.state

    override fun handleIntent(intent: CollectionIntent) {
        when (intent) {
            CollectionIntent.InitialLoad -> loadData(isInitial = true)
            CollectionIntent.LoadMore -> loadData(isInitial = false)
            is CollectionIntent.GetCollectionDetail -> getCollectionDetail(intent.id)
            is CollectionIntent.CancelCollection -> cancelCollection(intent.id)
        }
    }

    /**
     * On success the list is refreshed from the top so the cancelled entry's new state is shown,
     * then a toast confirms it.
     */
    private fun cancelCollection(id: String) {
        launchSimple(apiCall = {
            cancelCollectionUseCase.invoke(id)
        }, onSuccess = {
            loadData(true)
            sendAppUiEffect(
                AppUiEffect.ShowToast(
                    resourceProvider.getString(
                        R.string.collection_cancel_dialog_success
                    )
                )
            )
        })

    }

    /**
     * Each call sends a new effect, so asking twice for the same id shows the dialog twice.
     */
    private fun getCollectionDetail(id: String) {
        launchSimple(apiCall = {
            getCollectionDetailUseCase.invoke(id)
        }, onSuccess = { model ->
            sendEffect { CollectionEffect.ShowDetailDialog(model) }

        })
    }

    private fun loadData(isInitial: Boolean) {
        // Any load requested while another is active is dropped, not queued. This includes the
        // reload after a cancel, which is lost if a page load is still running.
        if (state.value.isRefreshing || state.value.isPaginating) return
        // isInitial decides which flag marks the running load, and any earlier error is cleared.
        reduceState { copy(isRefreshing = isInitial, isPaginating = !isInitial, error = null) }
        val direction = if (isInitial) LoadDirection.Refresh else LoadDirection.Bottom
        launchSimple(
            apiCall = { collectionListUseCase.invoke(direction) },
            onSuccess = { newList ->
                reduceState {
                    // A null result counts as an empty page: a refresh then empties the list, and
                    // a bottom load appends nothing. For example, 20 items plus a page of 10 gives
                    // 30.
                    val processedList = newList.orEmpty()
                    // canLoadMore comes from the use case's hasMore after the call, and null
                    // counts as false.
                    copy(
                        items = if (isInitial) processedList else items + processedList,
                        isRefreshing = false,
                        isPaginating = false,
                        canLoadMore = collectionListUseCase.hasMore == true
                    )
                }
            },
            onDomainFailure = { throwable ->
                reduceState { copy(isRefreshing = false, isPaginating = false, error = throwable.message) }
            },
            false,
            true,
        )
    }
}
