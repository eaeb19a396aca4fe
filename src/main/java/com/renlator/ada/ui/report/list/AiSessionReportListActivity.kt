/*
 * Shows a paged list of AI session reports with pull-to-refresh, scroll-triggered loading and
 * tap-to-open detail. initData sets up the refresh listener and the list, observes the view
 * model's reportList (a pair of load direction and items) and loadError, then asks for the first
 * Refresh page. Both observers stop the refresh spinner; a non-empty page is prepended, appended
 * or swapped in according to its direction.
 */
package com.renlator.ada.ui.report.list

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlator.ada.R
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.data.model.AISessionReportItem
import com.renlator.ada.data.model.LoadDirection
import com.renlator.ada.databinding.ActivityAiSessionReportListBinding
import com.renlator.ada.ui.report.AIReportViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AiSessionReportListActivity :
    Hilt_AiSessionReportListActivity<AIReportViewModel, ActivityAiSessionReportListBinding>() {
    /** 数据适配器 */
    private val adapter by lazy { AIReportListAdapter() }

    override fun getInflater(): (LayoutInflater) -> ActivityAiSessionReportListBinding
        = ActivityAiSessionReportListBinding::inflate

    override fun initView() {
        viewBinding.icBack.clickWithTrigger {
            finish()
        }
    }

    private fun initSwipeToRefresh() {
        viewBinding.swipeRefresh.setOnRefreshListener {
            mViewModel?.getReportList(LoadDirection.Refresh)
        }
    }

    /**
     * 初始化列表
     */
    private fun initRecyclerView() {
        // 设置列表和基础适配器
        viewBinding.rvList.layoutManager = LinearLayoutManager(this)
        viewBinding.rvList.adapter = adapter
        // 设置空视图
        adapter.setEmptyView(R.layout.layout_ai_session_report_list_empty)
        // 设置滚动监听
        viewBinding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = rv.layoutManager as LinearLayoutManager
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                val totalItemCount = adapter.itemCount
                // 距离末尾不足 3 项时加载更多
                if (lastVisibleItem >= totalItemCount - 3 && mViewModel?.isLoadingMore == false) {
                    mViewModel?.getReportList(LoadDirection.Bottom)
                }
            }
        })
        // 设置子项点击监听
        adapter.setOnItemClickListener { adapter, _, position ->
            // 点击进入报告详情页
            val item: AISessionReportItem = adapter.data[position] as AISessionReportItem
            val bundle = Bundle()
            // The detail route receives the session id under the "nav_id" key.
            bundle.putString("nav_id", item.sessionId)
            mViewModel?.iRouterService?.navigateTo("report_detail", bundle)
        }
    }

    override fun initData() {
        initSwipeToRefresh()
        initRecyclerView()
        // 数据变更监听
        mViewModel?.reportList?.observe(this@AiSessionReportListActivity){
            // 关闭刷新
            viewBinding.swipeRefresh.isRefreshing = false

            // An empty page changes nothing, so an empty Refresh keeps the old rows rather than
            // showing the empty view.
            if (it.second.isNotEmpty()){
                when(it.first){
                    LoadDirection.Top -> {
                        adapter.addData(0, it.second)
                    }
                    LoadDirection.Bottom -> {
                        adapter.addData(it.second)
                    }
                    LoadDirection.Refresh -> {
                        adapter.setNewInstance(it.second.toMutableList())
                    }
                    else -> {}
                }
            }
        }
        // 加载失败监听
        mViewModel?.loadError?.observe(this@AiSessionReportListActivity){
            // 关闭刷新
            viewBinding.swipeRefresh.isRefreshing = false
        }
        // Runs after the listeners and observers are in place, so the first page is shown and ends
        // the spinner.
        mViewModel?.getReportList(LoadDirection.Refresh)
    }
}
