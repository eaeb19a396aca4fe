/*
 * Shows a recommendation-history timeline in a RecyclerView, mixing date header rows with content
 * card rows. Submitted lists are diffed by TimelineDiffCallback; getItemViewType maps each item's
 * subtype to a view type, onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * binds the item to that holder. Tapping a card passes its underlying model to the onClick
 * callback given at construction.
 */
package com.renlator.ada.ui.recommend

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.renlator.ada.core.util.GlideUtil
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.data.model.ExploreRecommendItemModel
import com.renlator.ada.data.model.ExploreRecommendType
import com.renlator.ada.databinding.AdapterRecommendHistoryContentItemBinding
import com.renlator.ada.databinding.AdapterRecommendHistoryTimeItemBinding
import com.renlator.ada.domain.model.RecommendHistoryUiItem
import com.nirvana.tools.core.AppUtils

/**
 * 历史推荐页面的适配器 (使用 ListAdapter)
 */
class RecommendHistoryAdapter(
    private val onClick: (ExploreRecommendItemModel) -> Unit
) : ListAdapter<RecommendHistoryUiItem, RecyclerView.ViewHolder>(TimelineDiffCallback()) {

    /**
     * View type ids returned by getItemViewType and compared again in onCreateViewHolder.
     */
    companion object {
        private const val HEADER = 0
        private const val CONTENT = 1
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so it compiles only while these two subtypes cover every
        // RecommendHistoryUiItem; a new subtype must be mapped here and in onBindViewHolder.
        return when (getItem(position)) {
            is RecommendHistoryUiItem.DateHeader -> HEADER
            is RecommendHistoryUiItem.ContentCard -> CONTENT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than HEADER is inflated as a card row.
        return if (viewType == HEADER) {
            val binding = AdapterRecommendHistoryTimeItemBinding.inflate(inflater, parent, false)
            HeaderViewHolder(binding)
        } else {
            val binding =
                AdapterRecommendHistoryContentItemBinding.inflate(inflater, parent, false)
            CardViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because getItemViewType picked the holder type from the same item at this
        // position.
        when (val item = getItem(position)) {
            is RecommendHistoryUiItem.DateHeader -> (holder as HeaderViewHolder).bind(item)
            is RecommendHistoryUiItem.ContentCard -> (holder as CardViewHolder).bind(item, onClick)
        }
    }

    // --- ViewHolders ---

    class HeaderViewHolder(private val binding: AdapterRecommendHistoryTimeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RecommendHistoryUiItem.DateHeader) {
            binding.tvTopicsTime.text = item.date
            // Only the row at adapter position 0 hides its top divider; both branches set
            // visibility because recycled holders keep the previous row's state.
            if(bindingAdapterPosition == 0) {
                binding.viewTopDivider.visibility = View.GONE
            } else {
                binding.viewTopDivider.visibility = View.VISIBLE
            }
        }
    }

    class CardViewHolder(private val binding: AdapterRecommendHistoryContentItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RecommendHistoryUiItem.ContentCard, onClick: (ExploreRecommendItemModel) -> Unit) {
            val model = item.data
            binding.tvContent.text = model.content
            binding.tagMain.setTagText(model.primaryTag.orEmpty())

            // The type supplies color resource ids, resolved here to color ints for the tag.
            val type = model.getType()
            binding.tagMain.setTagBackgroundColor(
                ContextCompat.getColor(binding.root.context, type.backgroundColor)
            )

            binding.tagMain.setTagTextColor(
                ContextCompat.getColor(binding.root.context, type.mainColor)
            )

            // 图文内容处理
            if (type == ExploreRecommendType.Image) {
                // Image items hide the text and load the image with an 8dp corner radius.
                binding.tvContent.isVisible = false
                binding.ivImg.isVisible = true
                GlideUtil.loadRoundImage(
                    binding.root.context, model.imageUrl ?: "",
                    AppUtils.dp2px(binding.root.context, 8f), binding.ivImg
                )
            } else {
                // Non-image items show the text and hide the image view, undoing what a recycled
                // image row left visible.
                binding.tvContent.isVisible = true
                binding.ivImg.isVisible = false
            }

            // 统一点击事件
            binding.root.clickWithTrigger { onClick(model) }
        }
    }
}
