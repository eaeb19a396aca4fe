/*
 * Shows task rows in a RecyclerView list, where each row gets an icon loaded through GlideUtil, a
 * title, content text and a status label whose text, background and text colour depend on whether
 * the task is completed. Lists are submitted to the ListAdapter, which diffs them with
 * TaskListDiffCallback. Only a tap on the status label reaches the caller, through onItemClick
 * with the bound model.
 */
package com.renlator.ada.ui.task

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renlator.ada.R
import com.renlator.ada.core.util.GlideUtil
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.data.model.TaskListModel
import com.renlator.ada.databinding.AdapterTaskListItemLayoutBinding

class TaskListAdapter (
    val onItemClick: (TaskListModel) -> Unit,
) : ListAdapter<TaskListModel, TaskListAdapter.TaskViewHolder>(TaskListDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
        val binding = AdapterTaskListItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TaskViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * A full bind happens only when no payload is given; when payloads are present the row keeps
     * what it already shows.
     */
    override fun onBindViewHolder(holder: TaskViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    inner class TaskViewHolder(val binding: AdapterTaskListItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TaskListModel) {
            with(binding) {
                GlideUtil.loadImage(root.context, item.view.icon, ivType)
                tvTitle.text = item.view.title
                tvContent.text = item.view.content
                // Both branches set text, background and colour, so a recycled view never keeps
                // the other state's styling.
                if (item.completed) {
                    tvStatus.text = root.context.getString(R.string.task_list_title_completed)
                    tvStatus.setBackgroundResource(R.drawable.bg_rectangle_radius_100_grey03)
                    tvStatus.setTextColor(ContextCompat.getColor(root.context, R.color.text04))
                } else {
                    tvStatus.text = root.context.getString(R.string.task_list_title_no_complete)
                    tvStatus.setBackgroundResource(R.drawable.bg_rectangle_radius_100_border1_black02_trans)
                    tvStatus.setTextColor(ContextCompat.getColor(root.context, R.color.text01))
                }
                // Set on every bind so the listener holds the item now in this row, not one from
                // an earlier position.
                tvStatus.clickWithTrigger {
                    onItemClick(item)
                }
            }
        }
    }
}
