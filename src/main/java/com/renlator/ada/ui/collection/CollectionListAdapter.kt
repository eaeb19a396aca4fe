/*
 * Turns a flat list of date headers and content cards into two row kinds, using view type 0 for
 * headers and 1 for cards. getItemViewType, onCreateViewHolder and onBindViewHolder must agree on
 * these codes, since binding casts the holder to the kind the item needs. Card rows hand their
 * item data to the click callback given to the adapter, and list updates are diffed by
 * CollectionListDiffCallback.
 */
package com.renlator.ada.ui.collection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.data.model.AICollectionListItemInfo
import com.renlator.ada.databinding.AdapterAiCollectionTimeHeaderBinding
import com.renlator.ada.databinding.AdapterCollectionListContentItemBinding
import com.renlator.ada.domain.model.CollectionListUIItem

class CollectionListAdapter(private val onItemClick: (AICollectionListItemInfo)->Unit) : ListAdapter<CollectionListUIItem, RecyclerView.ViewHolder>(CollectionListDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is CollectionListUIItem.DateHeader -> 0
            is CollectionListUIItem.ContentCard -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any type other than 0 builds a card holder, so a new item kind needs its own branch here
        // and in getItemViewType.
        return if (viewType == 0) {
            val binding = AdapterAiCollectionTimeHeaderBinding .inflate(inflater, parent, false)
            HeaderViewHolder(binding)
        } else {
            val binding = AdapterCollectionListContentItemBinding.inflate(inflater, parent, false)
            CardViewHolder(binding, onItemClick)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold only while the view type chosen for a position matches the item bound
        // there.
        when (val item = getItem(position)) {
            is CollectionListUIItem.DateHeader -> (holder as HeaderViewHolder).bind(item)
            is CollectionListUIItem.ContentCard -> (holder as CardViewHolder).bind(item)
        }
    }

    /**
     * 内容卡片 ViewHolder
     */
    class CardViewHolder(
        private val binding: AdapterCollectionListContentItemBinding,
        private val onItemClick: (AICollectionListItemInfo)->Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CollectionListUIItem.ContentCard) {
            binding.tvCollectMsg.text = item.data.botMessage
            // The listener is set again on every bind, so a recycled holder reports the item it
            // now shows, not an earlier one.
            binding.tvCollectMsg.clickWithTrigger {
                onItemClick.invoke(item.data)
            }

        }
    }

    /**
     * 日期标题 ViewHolder
     */
    class HeaderViewHolder(
        private val binding: AdapterAiCollectionTimeHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CollectionListUIItem.DateHeader) {
            binding.tvTopicsTime.text = item.date
            // 如果是第一行，顶部隐藏分割线
            binding.viewTopDivider.visibility = if (bindingAdapterPosition == 0) View.GONE else View.VISIBLE
        }
    }
}
