/*
 * Shows AI topic cards in a date-ordered list and wires every user action to the view model, whose
 * LiveData results flow back into the adapter. The date in the launch extras, the calendar popup,
 * pull-to-refresh and near-end scrolling all call getTopicList with either a direction or a start
 * time. Each emission then prepends, appends or replaces the list, and may scroll to a matching
 * date. Like, dislike and send-to-Ada requests update the card in place when their result arrives.
 */
package com.renlator.ada.ui.topic

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlator.ada.R
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.core.util.getYyyyMd
import com.renlator.ada.data.model.LoadDirection
import com.renlator.ada.databinding.ActivityAiTopicsBinding
import com.renlator.ada.domain.model.TaskEventEnum
import com.renlator.ada.im.AdaIMUserInfoUtils
import com.renlator.ada.widget.AICalendarPopupView
import com.renlator.ada.widget.dialog.AITopicStatusDialog
import com.renlator.ada.widget.dialog.TopicsNeed2BuyDialog
import com.renlator.ada.widget.dialog.TopicsSendConfirmDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AITopicsActivity :
    Hilt_AITopicsActivity<AITopicsViewModel, ActivityAiTopicsBinding>(){

    /**
     * -1 means no date was passed; initData uses this to choose between a Refresh load and a load
     * starting at the given time.
     */
    private val selectTime by lazy {
        intent.extras?.getLong("nav_data", -1L) ?: -1L
    }

    private val topicsDialog by lazy {
        AITopicStatusDialog(this)
    }

    private val adapter by lazy {
        AITopicsCardAdapter().apply {
            setOnclickListener(object : AITopicsCardAdapter.OnViewClickListener{
                override fun onLike(id: String, position: Int) {
                    mViewModel?.postAwarenessStatus(id , true, position)
                }

                override fun onDislike(id: String, position: Int) {
                    mViewModel?.postAwarenessStatus(id , false, position)
                }

                // The credit count decides the dialog: zero opens the purchase prompt, and any
                // other value asks for confirmation before sending. The send result arrives
                // through sendAdaSuccess.
                override fun onChat(id: String) {
                    AdaIMUserInfoUtils.getChatCredit {
                        if (it == 0)
                            TopicsNeed2BuyDialog {
                                mViewModel?.iRouterService?.navigateTo("subscribe_plan")
                            }.show(supportFragmentManager, "")
                        else
                            TopicsSendConfirmDialog {
                                mViewModel?.postAwarenessToAda(id)
                            }.show(supportFragmentManager,"")
                    }
                }

            })
        }
    }

    /**
     * Created on first use, so mViewModel must be non-null by then or the !! throws. A picked date
     * reloads the list starting from that time.
     */
    private val datePopup by lazy {
        AICalendarPopupView(this, mViewModel!!, this) {
            mViewModel?.getTopicList(chooseStartTime = it)
        }
    }

    private fun showCalendarView(anchor : View) {
        datePopup.showAsDropDown(anchor)
        datePopup.setOnDismissListener {

        }
    }

    override fun getInflater(): (LayoutInflater) -> ActivityAiTopicsBinding {
        return ActivityAiTopicsBinding::inflate
    }

    override fun initView() {
        viewBinding.run {
            icBack.clickWithTrigger { finish() }
            ivPercent.clickWithTrigger { mViewModel?.getTopicsStatistics() }
            ivCalendar.clickWithTrigger { showCalendarView(viewBinding.titleBarLayout) }
        }
    }

    private fun initSwipeToRefresh(){
        viewBinding.swipeRefresh.setOnRefreshListener {
            mViewModel?.getTopicList(direction = LoadDirection.Top)
        }
    }

    private fun initRecyclerView() {
        viewBinding.rvList.layoutManager = LinearLayoutManager(this)
        viewBinding.rvList.adapter = adapter
        adapter.setEmptyView(R.layout.layout_ai_topic_list_empty)

        viewBinding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                // For example, with 20 items, showing position 17 or later triggers a Bottom load.
                // onScrolled fires repeatedly, so the isLoadingMore check keeps duplicate page
                // requests from starting.
                if (lastVisibleItemPosition >= adapter.itemCount - 3) {
                    if (mViewModel?.isLoadingMore != true) {
                        mViewModel?.getTopicList(direction = LoadDirection.Bottom)
                    }
                }
            }
        })
    }

    override fun initData() {
        initSwipeToRefresh()
        initRecyclerView()

        // The emission is a triple of load direction, new items and an optional time to scroll to.
        // An empty item list changes nothing except stopping the refresh spinner.
        mViewModel?.topicList?.observe(this){
            viewBinding.swipeRefresh.isRefreshing = false
            if (it.second.isNotEmpty()) {
                when(it.first) {
                    LoadDirection.Top -> adapter.addData(0, it.second)
                    LoadDirection.Bottom -> adapter.addData(it.second)
                    else -> adapter.setNewInstance(it.second.toMutableList())
                }
                if (it.third != null) {
                    // Every item is checked and the last date match wins; if none matches,
                    // position stays 0 and the list scrolls to the top.
                    var position = 0
                    adapter.data.forEachIndexed { index, aiTopicListItem ->
                        if (aiTopicListItem.time == getYyyyMd(it.third!!)) {
                            position = index
                        }
                    }
                    // Posted so the scroll runs after the RecyclerView has laid out the newly
                    // added items.
                    viewBinding.rvList.post {
                        (viewBinding.rvList.layoutManager as? LinearLayoutManager)
                            ?.scrollToPositionWithOffset(position, 0)
                    }
                }
            }
        }

        // A failed load only stops the spinner; the items already shown are kept.
        mViewModel?.loadError?.observe(this){
            viewBinding.swipeRefresh.isRefreshing = false
        }

        mViewModel?.topicStatistics?.observe(this){
            it ?: return@observe
            topicsDialog.refreshData(it.completedRate, it.likeRate, it.unlikeRate, it.sendToAdaRate)
            topicsDialog.show()
        }

        mViewModel?.topicStatus?.observe(this){
            // On success, only the awareness entry whose id matches is marked complete and given
            // the like value.
            if (it.result) { // 设置成功
                val awarenessList = adapter.getItem(it.position).awareness
                awarenessList?.forEach { awarenessItem -> if (awarenessItem.id == it.id) {
                    awarenessItem.complete = true
                    awarenessItem.like = it.like
                }}
            }
            // The card is redrawn whether or not the request succeeded.
            adapter.notifyItemChanged(it.position)
        }

        mViewModel?.sendAdaSuccess?.observe(this) {
            // 找到对应的 item，然后跳转到聊天页面
            val index = adapter.data.indexOfFirst { item -> item.awareness?.any { awarenessItem -> awarenessItem.id == it } == true }
            // If no card holds the id, no card is updated, but the toast and chat navigation below
            // still run.
            if (index != -1) {
                val item = adapter.data[index].awareness?.firstOrNull { awarenessItem -> awarenessItem.id == it }
                item?.sendToAda = true
                adapter.notifyItemChanged(index)
            }
            toastManager.showToast(getString(R.string.tab_explore_recommend_item_chat_send))
            mViewModel?.iRouterService?.navigateTo("chat_ai")
        }

        if (selectTime == -1L) {
            mViewModel?.getTopicList(direction = LoadDirection.Refresh)
        } else {
            mViewModel?.getTopicList(
                chooseStartTime = selectTime
            )
        }
        // The ViewTopic task event is reported every time initData runs, whichever load path was
        // taken.
        mViewModel?.putTaskEvent(TaskEventEnum.ViewTopic)
    }
}
