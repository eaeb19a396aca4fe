/*
 * Renders explore recommendation cards through a RecyclerView ListAdapter. Each created
 * FeaturedViewHolder receives the four callbacks. Its bind fills titles, tags, colors and
 * background from the item and its type, swaps text for a rounded image on Image items, and wires
 * like, unlike, chat, share and card taps back to those callbacks. FeaturedItemDiffCallback lets
 * ListAdapter match rows by contentId and rebind a row when the model is no longer equal. Holders
 * are reused, so bind sets visibility and text on its branches instead of relying on the layout's
 * defaults.
 */
package com.renlator.ada.ui.home.explore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renlator.ada.R
import com.renlator.ada.core.util.GlideUtil
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.data.model.ExploreRecommendItemModel
import com.renlator.ada.data.model.ExploreRecommendType
import com.renlator.ada.databinding.AdapterExploreRecommendItemLayoutBinding
import com.nirvana.tools.core.AppUtils

/**
 * Each callback receives the item bound at tap time. onLikeClick gets true from the like button
 * and false from the unlike button.
 */
class ExploreRecommendListAdapter(
    private val onLikeClick: (like: Boolean, item: ExploreRecommendItemModel) -> Unit,
    private val onChatClick: (item: ExploreRecommendItemModel) -> Unit,
    private val onShareClick: (item: ExploreRecommendItemModel) -> Unit,
    private val onCardClick: (item: ExploreRecommendItemModel) -> Unit,
) : ListAdapter<ExploreRecommendItemModel, ExploreRecommendListAdapter.FeaturedViewHolder>(
    FeaturedItemDiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val binding = AdapterExploreRecommendItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FeaturedViewHolder(binding, onLikeClick, onChatClick, onShareClick, onCardClick)
    }

    override fun onBindViewHolder(holder: FeaturedViewHolder, position: Int) {
        // getItem reads from the list last passed to submitList, so position indexes that
        // snapshot.
        holder.bind(getItem(position))
    }

    class FeaturedViewHolder(
        private val binding: AdapterExploreRecommendItemLayoutBinding,
        private val onLikeClick: (like: Boolean, item: ExploreRecommendItemModel) -> Unit,
        private val onChatClick: (item: ExploreRecommendItemModel) -> Unit,
        private val onShareClick: (item: ExploreRecommendItemModel) -> Unit,
        private val onCardClick: (item: ExploreRecommendItemModel) -> Unit,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ExploreRecommendItemModel) {
            // A null or empty title hides the view rather than showing blank space. Subtitle and
            // content follow the same rule.
            if (!item.title.isNullOrEmpty()) {
                binding.tvTitle.visibility = View.VISIBLE
                binding.tvTitle.text = item.title
            } else {
                binding.tvTitle.visibility = View.GONE
            }
            if (!item.subtitle.isNullOrEmpty()) {
                binding.tvSubtitle.visibility = View.VISIBLE
                binding.tvSubtitle.text = item.subtitle
            } else {
                binding.tvSubtitle.visibility = View.GONE
            }
            if (!item.content.isNullOrEmpty()) {
                binding.tvContent.visibility = View.VISIBLE
                binding.tvContent.text = item.content
            } else {
                binding.tvContent.visibility = View.GONE
            }
            // The primary tag is always shown. A null primaryTag becomes empty text.
            binding.tagMain.setTagText(item.primaryTag ?: "")
            if (!item.secondaryTag.isNullOrEmpty()) {
                // The isNullOrEmpty check smart-casts secondaryTag to non-null for this call.
                binding.tagSecondary.setTagText(item.secondaryTag)
                binding.tagSecondary.visibility = View.VISIBLE
            } else {
                binding.tagSecondary.visibility = View.GONE
            }
            // The item's type selects the tag's background and text colors and the card
            // background. The colors are resolved from resources through ContextCompat.
            val type = item.getType()
            binding.tagMain.setTagBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context, type.backgroundColor
                )
            )
            binding.tagMain.setTagTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    type.mainColor
                )
            )
            binding.clCard.setBackgroundResource(type.backgroundRes)
            // The share icon appears only for Image and Collect items. It is hidden for every
            // other type.
            if (item.getType() == ExploreRecommendType.Image || item.getType() == ExploreRecommendType.Collect) {
                binding.iftvFunc.visibility = View.VISIBLE
            } else {
                binding.iftvFunc.visibility = View.GONE
            }
            // This branch overrides the subtitle and content visibility set above. For Image items
            // both stay hidden even when they have text. For other types both become visible even
            // when they are empty.
            if (type == ExploreRecommendType.Image) {
                binding.tvSubtitle.visibility = View.GONE
                binding.tvContent.visibility = View.GONE
                binding.ivImg.visibility = View.VISIBLE
                // The corner radius is 8dp converted to pixels for this context. A null imageUrl
                // is passed as an empty string.
                GlideUtil.loadRoundImage(
                    binding.root.context,
                    item.imageUrl ?: "",
                    AppUtils.dp2px(binding.root.context, 8f),
                    binding.ivImg
                )
            } else {
                binding.tvSubtitle.visibility = View.VISIBLE
                binding.tvContent.visibility = View.VISIBLE
                binding.ivImg.visibility = View.GONE
            }
            // These lambdas capture this bind's item, so a tap reports the item the holder
            // currently shows.
            binding.iftvFunc.clickWithTrigger {
                onShareClick(item)
            }
            binding.cardRoot.clickWithTrigger {
                onCardClick(item)
            }
            // Only an explicit false hides the voting and chat controls. A null interactable is
            // treated as interactable.
            if (item.interactable == false) {
                binding.llLike.visibility = View.GONE
                binding.llUnlike.visibility = View.GONE
                binding.tvActionChat.visibility = View.GONE
            } else {
                // like is tri-state. null means no vote yet, so both buttons show in the neutral
                // style and each click reports its choice. true or false means a vote was cast, so
                // only the chosen button remains, highlighted, and its click listener is cleared
                // here.
                if (item.like == null) {
                    binding.llLike.visibility = View.VISIBLE
                    binding.llUnlike.visibility = View.VISIBLE
                    binding.tvActionChat.visibility = View.GONE
                    binding.llLike.setBackgroundResource(R.drawable.bg_button_normal)
                    binding.llUnlike.setBackgroundResource(R.drawable.bg_button_normal)
                    binding.tvLike.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.text01
                        )
                    )
                    binding.tvUnlike.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.text01
                        )
                    )
                    binding.llLike.clickWithTrigger {
                        onLikeClick(true, item)
                    }
                    binding.llUnlike.clickWithTrigger {
                        onLikeClick(false, item)
                    }
                } else if (item.like == true) {
                    binding.llLike.visibility = View.VISIBLE
                    binding.llUnlike.visibility = View.GONE
                    binding.llLike.setOnClickListener(null)
                    // Once the item has been sent, the chat label reads as sent. No new click
                    // handler is set in this case, and one attached during an earlier bind of this
                    // holder is cleared.
                    if (item.sendToAda == true) {
                        binding.tvActionChat.visibility = View.VISIBLE
                        binding.tvActionChat.setOnClickListener(null)
                        binding.tvActionChat.text =
                            binding.root.context.getString(R.string.tab_explore_recommend_item_chat_send)
                    } else {
                        binding.tvActionChat.text =
                            binding.root.context.getString(R.string.tab_explore_recommend_item_chat)
                        // The chat action is offered only when showSendToAda is true. A null or
                        // false value hides it.
                        if (item.showSendToAda == true) {
                            binding.tvActionChat.visibility = View.VISIBLE
                            binding.tvActionChat.clickWithTrigger {
                                onChatClick(item)
                            }
                        } else {
                            binding.tvActionChat.visibility = View.GONE
                        }
                    }
                    // The chosen like button gets the highlighted background and text color. This
                    // replaces the neutral style that the null branch applies.
                    binding.llLike.setBackgroundResource(R.drawable.bg_button_choosed)
                    binding.tvLike.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.text03
                        )
                    )
                } else if (item.like == false) {
                    binding.llUnlike.visibility = View.VISIBLE
                    binding.llLike.visibility = View.GONE
                    // A disliked item never shows the chat action.
                    binding.tvActionChat.visibility = View.GONE
                    binding.llUnlike.setOnClickListener(null)
                    binding.llUnlike.setBackgroundResource(R.drawable.bg_button_choosed)
                    binding.tvUnlike.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.text03
                        )
                    )
                }
            }
        }
    }

    class FeaturedItemDiffCallback : DiffUtil.ItemCallback<ExploreRecommendItemModel>() {
        override fun areItemsTheSame(
            oldItem: ExploreRecommendItemModel,
            newItem: ExploreRecommendItemModel
        ): Boolean {
            // Identity is contentId alone. A like change on the same card is therefore seen as a
            // content change and rebinds that row in place, not as a removal plus an insertion.
            return oldItem.contentId == newItem.contentId
        }

        override fun areContentsTheSame(
            oldItem: ExploreRecommendItemModel,
            newItem: ExploreRecommendItemModel
        ): Boolean {
            // Uses the model's equals. Any difference it reports makes ListAdapter call
            // onBindViewHolder again for that position.
            return oldItem == newItem
        }
    }
}
