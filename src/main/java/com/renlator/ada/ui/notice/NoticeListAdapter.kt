package com.renlator.ada.ui.notice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renlator.ada.R
import com.renlator.ada.core.util.TIMTimeUtils
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.data.model.NoticeListItemModel
import com.renlator.ada.databinding.AdapterNoticeListItemLayoutBinding

class NoticeListAdapter(
    val onItemClick: (NoticeListItemModel) -> Unit
) : ListAdapter<NoticeListItemModel, NoticeListAdapter.NoticeViewHolder>(NoticeListDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoticeViewHolder {
        val binding = AdapterNoticeListItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NoticeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NoticeViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onBindViewHolder(holder: NoticeViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        
        val item = getItem(position)
        holder.binding.ivRedDot.visibility = if (!item.viewed) View.VISIBLE else View.GONE
    }

    inner class NoticeViewHolder(val binding: AdapterNoticeListItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        
        fun bind(item: NoticeListItemModel) {
            val typeIconResId = when (item.type) {
                "Task" -> R.drawable.ic_notice_type_task
                else -> R.drawable.ic_notice_type_interaction
            }
            
            binding.ivType.setImageResource(typeIconResId)
            
            binding.tvTitle.text = item.content.title
            binding.tvTime.text = TIMTimeUtils.formatMessageTime(item.createdAt, binding.root.context)
            binding.tvContent.text = item.content.content
            
            binding.ivRedDot.visibility = if (!item.viewed) View.VISIBLE else View.GONE
            
            binding.root.clickWithTrigger { onItemClick(item) }
        }
    }
}
