package com.renlator.ada.ui.notice

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.BaseMviActivity
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.util.PagingScrollListener
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.databinding.ActivityNoticeListBinding
import com.renlator.ada.widget.dialog.NoticeDetailDialog
import dagger.hilt.android.AndroidEntryPoint
import android.view.View

@AndroidEntryPoint
class NoticeListActivity :
    Hilt_NoticeListActivity(ActivityNoticeListBinding::inflate) {
    
    override val mviViewModel: NoticeViewModel by viewModels()
    
    private lateinit var listAdapter: NoticeListAdapter
    
    override fun setupViews(savedInstanceState: Bundle?) {

        binding.titleBarLayout.tvTitle.text = getString(R.string.dialog_toolbox_notice)

        setupAdapter()
        setupRefreshLayout()
        
        mviViewModel.processIntent(NoticeViewModel.NoticeIntent.InitialLoad)
        
        binding.titleBarLayout.icBack.clickWithTrigger {
            finish()
        }
    }
    
    private fun setupRefreshLayout() {
        binding.swipeRefresh.setOnRefreshListener {

            mviViewModel.processIntent(NoticeViewModel.NoticeIntent.InitialLoad)
        }

    }
    
    private fun setupAdapter() {
        listAdapter = NoticeListAdapter { noticeItem ->
            if (!supportFragmentManager.isStateSaved  && supportFragmentManager.findFragmentByTag("StartExperienceConfirmDialog") == null) {
                NoticeDetailDialog(noticeItem).show(supportFragmentManager, "StartExperienceConfirmDialog")
            }
        }
        
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = listAdapter
            
            addOnScrollListener(
                PagingScrollListener {
                    val currentState = mviViewModel.state.value
                    if (currentState.canLoadMore) {

                        mviViewModel.processIntent(NoticeViewModel.NoticeIntent.LoadMore)
                    }
                }
            )
        }
    }
    
    override fun renderState(state: UiState) {
        if (state !is NoticeViewModel.NoticeState) return
        
        listAdapter.submitList(state.items)
        
        if (state.items.isEmpty()) {
            binding.tvEmpty.visibility = View.VISIBLE
        } else {
            binding.tvEmpty.visibility = View.GONE
        }
        
        binding.swipeRefresh.isRefreshing = state.isRefreshing
    }
    

    override fun handleEffect(effect: UiEffect) {
        when (effect) {
            is NoticeViewModel.NoticeEffect.ShowError -> {
            }
        }
    }
}
