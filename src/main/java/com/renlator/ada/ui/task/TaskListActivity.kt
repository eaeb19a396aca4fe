/*
 * Shows the task list, switching between uncompleted tasks (segment 0) and completed tasks
 * (segment 1). Every segment change and every onResume sends InitialLoad with that completed flag
 * to TaskViewModel. The TaskState that comes back drives the adapter, the empty-list text and the
 * toggle's red dot in renderState. Tapping an uncompleted task routes to its target. Scrolling
 * reports each visible, unviewed item as TaskViewed, so viewed flags return through state. Effects
 * are ignored.
 */
package com.renlator.ada.ui.task

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.BaseMviHostActivity
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.util.DefaultEdgeEffectFactory
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.databinding.ActivityTaskListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TaskListActivity : Hilt_TaskListActivity(ActivityTaskListBinding::inflate) {

    override val mviViewModel: TaskViewModel by viewModels()
    /**
     * Created in initList. renderState uses a safe call, so a state that arrives before setup only
     * updates the empty text and the red dot.
     */
    private var mAdapter: TaskListAdapter? = null

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.ivBack.clickWithTrigger {
            finish()
        }

        // Index 0 asks for uncompleted tasks and any other index for completed ones, matching the
        // check in onResume.
        binding.toggleSwitch.setOnSegmentSelectedListener { index ->
            if (index == 0) {
                mviViewModel.processIntent(TaskViewModel.TaskIntent.InitialLoad(false))
            } else {
                mviViewModel.processIntent(TaskViewModel.TaskIntent.InitialLoad(true))
            }
        }

        initList()
    }

    private fun initList() {
        mAdapter = TaskListAdapter { task ->
            if (!task.completed) {
                mviViewModel.iRouterService.navigationTo(task.view.target)
            }
        }
        binding.rvList.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@TaskListActivity)
            edgeEffectFactory = DefaultEdgeEffectFactory()
        }

        // Reports on each scroll movement and again once scrolling settles, so items that land on
        // screen after a fling are still counted.
        binding.rvList.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                reportVisibleItems(rv)
            }

            override fun onScrollStateChanged(rv: androidx.recyclerview.widget.RecyclerView, newState: Int) {
                if (newState == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE) {
                    reportVisibleItems(rv)
                }
            }
        })
    }

    private fun reportVisibleItems(rv: androidx.recyclerview.widget.RecyclerView) {
        // Only a LinearLayoutManager can give visible positions, so any other manager skips
        // reporting.
        val lm = rv.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager ?: return
        val firstVisible = lm.findFirstVisibleItemPosition()
        val lastVisible = lm.findLastVisibleItemPosition()
        // 当没有可见项时，中止上报
        if (firstVisible == androidx.recyclerview.widget.RecyclerView.NO_POSITION) return
        // With positions 2 to 5 visible, four items are checked. getOrNull skips positions past
        // currentList. An unviewed item is reported again on every scroll event until the new
        // state marks it as viewed.
        for (i in firstVisible..lastVisible) {
            val item = (binding.rvList.adapter as TaskListAdapter).currentList.getOrNull(i)
            if (item != null && !item.viewed) {
                mviViewModel.processIntent(TaskViewModel.TaskIntent.TaskViewed(item.id))
            }
        }
    }

    override fun renderState(state: UiState) {
        if (state !is TaskViewModel.TaskState) return
        mAdapter?.submitList(state.items)
        // For an empty list, state.complete picks which empty message shows, completed or
        // uncompleted.
        if (state.items.isEmpty()) {
            binding.tvEmpty.visibility = View.VISIBLE
            if(state.complete){
                binding.tvEmpty.text = getString(R.string.task_complete_list_empty)
            }else{
                binding.tvEmpty.text = getString(R.string.task_un_complete_list_empty)
            }
        } else {
            binding.tvEmpty.visibility = View.GONE
        }
        // The red dot follows state on every render, whatever the list contents.
        binding.toggleSwitch.setRedDot(state.hasRedDot)
    }

    override fun handleEffect(effect: UiEffect) {

    }

    override fun onResume() {
        super.onResume()
        // Reloads the selected segment whenever the screen resumes, for example after returning
        // from a task's target. The completed flag is true only when segment 1 is selected.
        mviViewModel.processIntent(TaskViewModel.TaskIntent.InitialLoad(binding.toggleSwitch.selectedIndex == 1))
    }
}
