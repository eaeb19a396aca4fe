/*
 * Shows a paged list of collected messages and lets the user open and cancel one. Setup wires the
 * adapter, swipe refresh and back button, then sends InitialLoad to the view model, plus a detail
 * request when a "nav_id" extra is present. Each CollectionState is pushed into the adapter, the
 * empty label and the refresh spinner. A ShowDetailDialog effect and a card tap both open the same
 * detail dialog. Cancelling goes from the detail dialog to a confirm dialog, which then sends
 * CancelCollection.
 */
package com.renlator.ada.ui.collection

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.util.PagingScrollListener
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.data.model.AICollectionListItemInfo
import com.renlator.ada.databinding.ActivityCollectionListBinding
import com.renlator.ada.ui.collection.CollectionListViewModel.CollectionEffect
import com.renlator.ada.ui.collection.CollectionListViewModel.CollectionIntent
import com.renlator.ada.ui.collection.CollectionListViewModel.CollectionState
import com.renlator.ada.widget.dialog.CancelCollectionConfirmDialog
import com.renlator.ada.widget.dialog.CollectionDetailDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AICollectionListActivity:Hilt_AICollectionListActivity<ActivityCollectionListBinding,CollectionListViewModel>
    (ActivityCollectionListBinding::inflate){
    override val mviViewModel: CollectionListViewModel by viewModels()
    private lateinit var listAdapter: CollectionListAdapter

    /**
     * Read once on first access; null when there are no extras or no "nav_id" key.
     */
    private val collectId by lazy { intent.extras?.getString("nav_id", null) }

    override fun setupViews(savedInstanceState: Bundle?) {
        setupAdapter()
        setupRefreshLayout()
        mviViewModel.processIntent(CollectionIntent.InitialLoad)

        binding.icBack.clickWithTrigger {
            this.finish()
        }
        // Null or empty ids skip the detail request; this check is what lets the !! below go
        // through.
        if (!collectId.isNullOrEmpty()){
            mviViewModel.processIntent(CollectionIntent.GetCollectionDetail(collectId!!))
        }
    }
    private fun setupRefreshLayout() {
        binding.swipeRefresh.setOnRefreshListener {
            mviViewModel.processIntent(CollectionIntent.InitialLoad)
        }
    }

    private fun setupAdapter() {
        listAdapter = CollectionListAdapter(onItemClick = {
            showCollectionDetail(it)
        })
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = listAdapter
            addOnScrollListener(
                PagingScrollListener {
                    // Checks the current state at scroll time, so no LoadMore is sent while
                    // canLoadMore is false.
                    if (mviViewModel.state.value.canLoadMore) {
                        mviViewModel.processIntent(CollectionIntent.LoadMore)
                    }
                }
            )
        }
    }

    override fun renderState(state: UiState) {
        if (state is CollectionState) {
            listAdapter.submitList(state.items)
            // An empty item list, as after a load that returns zero rows, shows the empty label;
            // any non-empty list hides it.
            binding.tvEmpty.visibility=if(state.items.isEmpty()) View.VISIBLE else View.GONE
            binding.swipeRefresh.isRefreshing = state.isRefreshing
        }
    }

    override fun handleEffect(effect: UiEffect) {
        when (effect) {
            is CollectionEffect.ShowDetailDialog -> {
                // A null model is ignored and no dialog opens.
                effect.model?.let{
                    showCollectionDetail(it)
                }
            }
        }
    }

    private fun showCollectionDetail(item:AICollectionListItemInfo) {
        CollectionDetailDialog(item,{
            CancelCollectionConfirmDialog {
                // A null botTimMessageId is sent as an empty string.
                mviViewModel.processIntent(CollectionIntent.CancelCollection(item.botTimMessageId?:""))
            }.show(this.supportFragmentManager, "CancelCollectionConfirmDialog")
        }).show(this.supportFragmentManager, "CancelCollectionConfirmDialog")
    }
}
