/*
 * Shows a paged, pull-to-refresh list of recommendation history and opens an item's jumpPath when
 * it is tapped. It sends intents to RecommendHistoryViewModel, which are LoadInitialData on start
 * and on refresh, and LoadMoreData near the end of the list. It redraws from each
 * RecommendHistoryState, submitting the items, syncing the refresh spinner and showing tvEmpty
 * when there are no items.
 */
package com.renlator.ada.ui.recommend

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.BaseMviHostActivity
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.util.PagingScrollListener
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.databinding.ActivityRecommendHistoryBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RecommendHistoryActivity : Hilt_RecommendHistoryActivity(ActivityRecommendHistoryBinding::inflate) {
    private lateinit var listAdapter: RecommendHistoryAdapter

    private val recommendHistoryViewModel: RecommendHistoryViewModel by viewModels()

    override val mviViewModel: RecommendHistoryViewModel
        get() = recommendHistoryViewModel

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.titleBarLayout.tvTitle.text = getString(R.string.recommend_history_title)
        // renderState uses listAdapter, so the adapter is created before the first load intent is
        // sent.
        setupAdapter()
        setupRefreshLayout()
        mviViewModel.processIntent(RecommendHistoryViewModel.RecommendHistoryIntent.LoadInitialData)
        binding.titleBarLayout.icBack.clickWithTrigger {
            finish()
        }
    }

    override fun renderState(state: UiState) {
        if (state is RecommendHistoryViewModel.RecommendHistoryState) {
            // submitList diffs the new list against the current one, and the empty view is toggled
            // from that same list.
            listAdapter.submitList(state.items)
            binding.swipeRefresh.isRefreshing = state.isRefreshing
            if(state.items.isNotEmpty()){
                binding.tvEmpty.visibility = View.GONE
            }else{
                binding.tvEmpty.visibility = View.VISIBLE
            }
        }
    }

    override fun handleEffect(effect: UiEffect) {
    }
    private fun setupRefreshLayout() {
        binding.swipeRefresh.setOnRefreshListener {
            // A refresh restarts from the initial load rather than reloading the current pages.
            mviViewModel.processIntent(RecommendHistoryViewModel.RecommendHistoryIntent.LoadInitialData)
        }
    }
    private fun setupAdapter() {
        // Tapping a row hands its jumpPath to the view model's router service.
        listAdapter = RecommendHistoryAdapter { item ->
            mviViewModel.iRouterService.navigationTo(item.jumpPath)
        }

        binding.rvList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = listAdapter

            // Request the next page when the list scrolls near its end
            addOnScrollListener(PagingScrollListener {
                // The current state is read at scroll time, so no further page is requested while
                // canLoadMore is false.
                if (mviViewModel.state.value.canLoadMore) {
                    mviViewModel.processIntent(RecommendHistoryViewModel.RecommendHistoryIntent.LoadMoreData)
                }
            })
        }
    }
}
