/*
 * Shows a paged list of assets with pull to refresh and an empty message. The view model receives
 * InitialLoad on start and on each swipe refresh, and LoadMore from the scroll listener. Each
 * state it emits comes back through renderState, which fills the adapter and sets the refresh and
 * empty views.
 */
package com.renlator.ada.ui.asset

import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.util.PagingScrollListener
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.databinding.ActivityAssetsListBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AssetsListActivity :
    Hilt_AssetsListActivity<ActivityAssetsListBinding, AssetsListViewModel>(ActivityAssetsListBinding::inflate) {

    override val mviViewModel: AssetsListViewModel by viewModels()

    private lateinit var listAdapter: AssetsListAdapter

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.titleBarLayout.tvTitle.text = getString(R.string.assets_list_title)
        setupAdapter()
        setupRefreshLayout()
        mviViewModel.processIntent(AssetsListViewModel.AssetsIntent.InitialLoad)
        binding.titleBarLayout.icBack.clickWithTrigger {
            finish()
        }
    }

    private fun setupRefreshLayout() {
        binding.swipeRefresh.setOnRefreshListener {
            mviViewModel.processIntent(AssetsListViewModel.AssetsIntent.InitialLoad)
        }
    }

    private fun setupAdapter() {
        listAdapter = AssetsListAdapter()
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = listAdapter
            addOnScrollListener(PagingScrollListener {
                // Reads the view model's current state before sending LoadMore, so no page request
                // goes out once canLoadMore is false.
                if (mviViewModel.state.value.canLoadMore) {
                    mviViewModel.processIntent(AssetsListViewModel.AssetsIntent.LoadMore)
                }
            })
        }
    }

    /**
     * Any state that is not an AssetsState is ignored; when the list is empty, the empty message
     * shows in place of rows.
     */
    override fun renderState(state: UiState) {
        if (state is AssetsListViewModel.AssetsState) {
            listAdapter.submitList(state.items)
            if (state.items.isEmpty()) {
                binding.tvEmpty.visibility = View.VISIBLE
            } else {
                binding.tvEmpty.visibility = View.GONE
            }
            // Mirrors the state's flag, so the spinner stops only when the view model clears
            // isRefreshing.
            binding.swipeRefresh.isRefreshing = state.isRefreshing
        }
    }

    override fun handleEffect(effect: UiEffect) {}
}
