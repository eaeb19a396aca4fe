/*
 * Drives the notice list screen as an MVI view model: handleIntent routes each intent to a paged
 * load or to a per-item viewed or clicked update. Each path calls a use case through launchSimple
 * and, on success, replaces NoticeState through reduceState with a new item list. The isRefreshing
 * and isPaginating flags let only one page request run at a time. A click navigates only after its
 * update call succeeds.
 */
package com.renlator.ada.ui.notice

import com.renlator.ada.core.base.mvi.BaseMviViewModel
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiIntent
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.navigation.IRouterService
import com.renlator.ada.data.model.LoadDirection
import com.renlator.ada.data.model.NoticeListItemModel
import com.renlator.ada.domain.usecase.GetNoticeListUseCase
import com.renlator.ada.domain.usecase.UpdateNoticeClickedUseCase
import com.renlator.ada.domain.usecase.UpdateNoticeViewedUseCase
import javax.inject.Inject

class NoticeViewModel @Inject constructor(
    val iRouterService: IRouterService,
    private val noticeListUseCase: GetNoticeListUseCase,
    private val updateNoticeClickedUseCase: UpdateNoticeClickedUseCase,
    private val updateNoticeViewedUseCase: UpdateNoticeViewedUseCase
) : BaseMviViewModel<NoticeViewModel.NoticeIntent, NoticeViewModel.NoticeState, NoticeViewModel.NoticeEffect>(
    initialState = NoticeState()
) {

    /**
     * The error field holds the message of the last failed load and is cleared whenever a new load
     * starts.
     */
    data class NoticeState(
        val items: List<NoticeListItemModel> = emptyList(),
        val isRefreshing: Boolean = false,
        val isPaginating: Boolean = false,
        val canLoadMore: Boolean = true, // 对应 hasMore
        val error: String? = null
    ) : UiState

    sealed interface NoticeIntent : UiIntent {
        data object InitialLoad : NoticeIntent
        data object LoadMore : NoticeIntent
        data class NoticeClicked(val item: NoticeListItemModel) : NoticeIntent
        data class NoticeViewed(val id: Long) : NoticeIntent
    }

    sealed interface NoticeEffect : UiEffect {
        data class ShowError(val message: String) : NoticeEffect
    }

    override fun handleIntent(intent: NoticeIntent) {
        when (intent) {
            is NoticeIntent.InitialLoad -> loadData(true)
            is NoticeIntent.LoadMore -> loadData(false)
            is NoticeIntent.NoticeClicked -> {
                setNoticeClicked(intent.item)
            }
            is NoticeIntent.NoticeViewed -> setNoticeViewed(intent.id)
        }
    }

    private fun setNoticeViewed(id: Long) {
        launchSimple(
            apiCall = {
                updateNoticeViewedUseCase(id)
            },
            onSuccess = {
                reduceState {
                    // Only the item with a matching id is copied with viewed set to true. If no
                    // item matches, for example because a refresh removed it, the list stays the
                    // same.
                    val newItems = this.items.map {
                        if (it.id == id) it.copy(viewed = true) else it
                    }
                    copy(items = newItems)
                }
            }
        )
    }

    private fun setNoticeClicked(item: NoticeListItemModel) {
        launchSimple(
            apiCall = {
                updateNoticeClickedUseCase(item.id)
            },
            onSuccess = {
                reduceState {
                    val newItems = this.items.map {
                        // hasInteracted is set only when type is the string Interaction, yet the
                        // navigation below still runs for every type.
                        if (it.id == item.id && it.type == "Interaction") it.copy(hasInteracted = true) else it
                    }
                    copy(items = newItems)
                }
                iRouterService.navigationTo(item.content.button.action)
            }
        )
    }

    private fun loadData(isFirstPage: Boolean) {
        // A load intent that arrives while either flag is set is dropped, not queued.
        if (state.value.isRefreshing || state.value.isPaginating) return

        // The flags are set before the launch so that the guard above sees them at once. For
        // example, LoadMore sets isPaginating to true and isRefreshing to false.
        reduceState { copy(isRefreshing = isFirstPage, isPaginating = !isFirstPage, error = null) }

        val direction = if (isFirstPage) LoadDirection.Refresh else LoadDirection.Bottom

        launchSimple(
            apiCall = { noticeListUseCase(direction) },
            onSuccess = { result ->
                val newList = result?.items ?: arrayListOf()
                reduceState {
                    // A first page replaces the list, while later pages append to it: with 20
                    // items loaded and 10 returned, the list grows to 30. A null result counts as
                    // an empty page. canLoadMore is true only when hasMore is exactly true, so a
                    // null hasMore stops further loading. On failure both flags are cleared, which
                    // lets the next load pass the guard.
                    copy(
                        isRefreshing = false,
                        isPaginating = false,
                        items = if (isFirstPage) newList else this.items + newList,
                        canLoadMore = noticeListUseCase.hasMore == true
                    )
                }
            },
            onDomainFailure = { throwable ->
                reduceState { copy(isRefreshing = false, isPaginating = false, error = throwable.message) }
            },
            false,
            true
        )
    }
}
