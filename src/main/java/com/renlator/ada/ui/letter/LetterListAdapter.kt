/*
 * Shows a letter list that mixes date headers and content cards in a RecyclerView, and diffs each
 * new list with LetterListDiffCallback. getItemViewType maps headers to 0 and cards to 1.
 * onCreateViewHolder inflates the header layout for 0 and the card layout otherwise, and
 * onBindViewHolder casts the holder to match the item's type. Clicks on a card's text pass that
 * card's id to the constructor's onItemClick callback.
 */
package com.renlator.ada.ui.letter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.databinding.AdapterAiLetterTimeHeaderBinding
import com.renlator.ada.databinding.AdapterCollectionListContentItemBinding
import com.renlator.ada.domain.model.LetterListUIItem

class LetterListAdapter(
    private val onItemClick: (id: Long) -> Unit
) : ListAdapter<LetterListUIItem, RecyclerView.ViewHolder>(LetterListDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is LetterListUIItem.DateHeader -> 0
            is LetterListUIItem.ContentCard -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than 0 yields a card holder, so the casts in onBindViewHolder depend
        // on getItemViewType returning 0 exactly for headers.
        return when (viewType) {
            0 -> {
                val binding = AdapterAiLetterTimeHeaderBinding.inflate(inflater, parent, false)
                HeaderViewHolder(binding)
            }

            else -> {
                val binding = AdapterCollectionListContentItemBinding.inflate(inflater, parent, false)
                CardViewHolder(binding, onItemClick)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (item is LetterListUIItem.DateHeader) {
            (holder as HeaderViewHolder).bind(item)
        } else if (item is LetterListUIItem.ContentCard) {
            (holder as CardViewHolder).bind(item)
        }
    }

    class HeaderViewHolder(private val binding: AdapterAiLetterTimeHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LetterListUIItem.DateHeader) {
            binding.tvTopicsTime.text = item.date
            // Only the row at position 0 hides its top divider: a header at position 0 shows none,
            // while one at position 5 shows it. The position is read at bind time, so visibility
            // updates only when the header is bound again.
            if (bindingAdapterPosition == 0) {
                binding.viewTopDivider.visibility = View.GONE
            } else {
                binding.viewTopDivider.visibility = View.VISIBLE
            }
        }
    }

    class CardViewHolder(
        private val binding: AdapterCollectionListContentItemBinding,
        private val onItemClick: (id: Long) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LetterListUIItem.ContentCard) {
            val data = item.data
            binding.tvCollectMsg.text = data.content
            // The listener is set again on every bind, so a recycled holder reports the id of the
            // card it currently shows.
            binding.tvCollectMsg.clickWithTrigger {
                onItemClick.invoke(data.id)
            }
        }
    }
}
