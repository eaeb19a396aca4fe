/*
 * Shows a scrollable, paged list of letters with pull-to-refresh and a back button. setupViews
 * builds the adapter first, then sends InitialLoad to the view model. Swipe-to-refresh sends the
 * same InitialLoad intent, and the scroll listener sends LoadMore. Tapping a row routes to a
 * letter URL built from the clicked item. renderState pushes the item list into the adapter, shows
 * an empty-state text when there are no items, and mirrors the refreshing flag onto the spinner;
 * effects are ignored.
 */
package com.renlator.ada.ui.letter

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlator.ada.core.base.mvi.BaseMviActivity
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.config.AdaConst
import com.renlator.ada.core.util.PagingScrollListener
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.databinding.ActivityLetterListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AILetterListActivity : Hilt_AILetterListActivity(ActivityLetterListBinding::inflate) {

    /**
     * renderState dereferences this, so setupAdapter must assign it before any state is rendered,
     * or the access throws.
     */
    private lateinit var listAdapter: LetterListAdapter

    override val mviViewModel: LetterListViewModel by viewModels()

    override fun setupViews(savedInstanceState: Bundle?) {
        setupAdapter()
        setupRefreshLayout()

        // Sent after setupAdapter so the list adapter already exists when the first results come
        // back.
        mviViewModel.processIntent(LetterListViewModel.Intent.InitialLoad)

        binding.icBack.clickWithTrigger {
            finish()
        }
    }

    private fun setupRefreshLayout() {
        binding.swipeRefresh.setOnRefreshListener {
            mviViewModel.processIntent(LetterListViewModel.Intent.InitialLoad)
        }
    }

    private fun setupAdapter() {
        listAdapter = LetterListAdapter {
            mviViewModel.iRouterService.navigationTo(AdaConst.getLetterUrl(it))
        }

        binding.rvList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = listAdapter
            addOnScrollListener(PagingScrollListener {
                // Reads the current state at callback time, so LoadMore is only sent while the
                // state reports another page is available.
                if (mviViewModel.state.value.canLoadMore) {
                    mviViewModel.processIntent(LetterListViewModel.Intent.LoadMore)
                }
            })
        }
    }

    override fun renderState(state: UiState) {
        if (state is LetterListViewModel.State) {
            listAdapter.submitList(state.items)
            if (state.items.isEmpty()) {
                binding.tvEmpty.visibility = View.VISIBLE
            } else {
                binding.tvEmpty.visibility = View.GONE
            }
            // Turns the pull-to-refresh spinner off again once the state is no longer refreshing.
            binding.swipeRefresh.isRefreshing = state.isRefreshing
        }
    }

    override fun handleEffect(effect: UiEffect) {}
}
