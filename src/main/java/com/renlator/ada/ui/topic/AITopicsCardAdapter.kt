/*
 * Renders a list that mixes time header rows and topic card rows. The item type decides which
 * layout is inflated, and convert then fills that row. Topic rows rebuild their awareness views on
 * every bind and give the main and sub tags rounded backgrounds, using a fixed colour when the
 * item's colour string is missing or cannot be parsed. Clicks inside awareness views go to the one
 * OnViewClickListener stored by setOnclickListener, and like and dislike also pass the row's
 * position.
 */
package com.renlator.ada.ui.topic

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renlator.ada.R
import com.renlator.ada.core.util.dp2px
import com.renlator.ada.data.model.AITopicListItem
import com.renlator.ada.widget.AIAwarenessView

class AITopicsCardAdapter : BaseMultiItemQuickAdapter<AITopicListItem, BaseViewHolder>() {

    private var onClickListener: OnViewClickListener? = null

    /**
     * Each itemType value of AITopicListItem is mapped here to its layout, so an item whose type
     * is neither 1 nor 2 has no registered layout.
     */
    init {
        addItemType(ITEM_TYPE_TIME, R.layout.adapter_ai_topics_time_header)
        addItemType(ITEM_TYPE_TOPICS, R.layout.adapter_ai_topics_content)
    }

    companion object {
        val ITEM_TYPE_TIME = 1
        val ITEM_TYPE_TOPICS = 2
    }

    override fun convert(
        holder: BaseViewHolder,
        item: AITopicListItem
    ) {
        when (item.itemType) {
            ITEM_TYPE_TIME -> {
                // Holders are recycled, so the divider is set in both branches: a header at
                // position 0 hides its top divider, and a header at position 5 shows it.
                if (holder.adapterPosition == 0) {
                    holder.setGone(R.id.view_top_divider, true)
                } else {
                    holder.setGone(R.id.view_top_divider, false)
                }
                holder.setText(R.id.tv_topics_time, item.time)
            }
            ITEM_TYPE_TOPICS -> {
                updateTopicsUI(holder, item)
            }
        }
    }

    private fun updateTopicsUI(
        holder: BaseViewHolder,
        item: AITopicListItem
    ) {
        holder.setText(R.id.tv_topics_title, item.content)
        //awareness
        val awarenessLayout: LinearLayout = holder.getView(R.id.ll_awareness)
        // A recycled holder still holds the awareness views of the item it showed before, so
        // without clearing them the new views would be added after the old ones.
        awarenessLayout.removeAllViews()
        // A null awareness list leaves the container empty, since it was just cleared.
        item.awareness?.forEach {
            val awarenessView = AIAwarenessView(context)
            awarenessView.setData(item.id, it)
            awarenessView.setOnclickListener(object :
                AIAwarenessView.OnAwarenessViewClickListener {
                override fun onLike(id: String) {
                    // The position is read when the click happens rather than captured at bind
                    // time, so it follows the row if items above it are inserted or removed.
                    onClickListener?.onLike(id, holder.bindingAdapterPosition)
                }

                override fun onDislike(id: String) {
                    onClickListener?.onDislike(id, holder.bindingAdapterPosition)
                }

                override fun onChat(id: String) {
                    // Chat forwards only the id, because the listener's onChat takes no position.
                    onClickListener?.onChat(id)
                }
            })
            awarenessLayout.addView(awarenessView)
        }

        //main tag ui
        val mainTag: TextView = holder.getView(R.id.tv_main_tag)
        if (item.mainTag.isNullOrEmpty()) {
            mainTag.visibility = View.GONE
        } else {
            mainTag.visibility = View.VISIBLE
            mainTag.text = item.mainTag
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE
            drawable.cornerRadius = mainTag.context.dp2px(4f).toFloat()
            // The fallback covers both a null or empty string and an unparseable one, such as
            // "red-ish", so parseColor below is only reached with a colour already checked.
            if (item.mainTagColor.isNullOrEmpty() || !isValidColor(item.mainTagColor)) {
                drawable.setColor(Color.parseColor("#84003D"))
            } else {
                drawable.setColor(Color.parseColor(item.mainTagColor))
            }
            mainTag.background = drawable
        }
        //sub tag ui
        val subTag: TextView = holder.getView(R.id.tv_sub_tag)
        if (item.subTag.isNullOrEmpty()) {
            subTag.visibility = View.GONE
        } else {
            subTag.visibility = View.VISIBLE
            subTag.text = item.subTag
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE
            drawable.cornerRadius = subTag.context.dp2px(4f).toFloat()
            if (item.subTagColor.isNullOrEmpty() || !isValidColor(item.subTagColor)) {
                drawable.setColor(Color.parseColor("#E4E4E4"))
            } else {
                drawable.setColor(Color.parseColor(item.subTagColor))
            }
            subTag.background = drawable
        }
    }

    /**
     * Validity is tested by parsing the string and catching IllegalArgumentException, so a valid
     * colour is parsed twice: once here and once when it is applied.
     */
    private fun isValidColor(colorString: String): Boolean {
        return try {
            Color.parseColor(colorString)
            true
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    /**
     * Only one listener is kept and a later call replaces it. Until one is set, the clicks are
     * dropped by the safe calls.
     */
    fun setOnclickListener(listener: OnViewClickListener) {
        this.onClickListener = listener
    }

    interface OnViewClickListener {
        fun onLike(id: String, position: Int)
        fun onDislike(id: String, position: Int)
        fun onChat(id: String)
    }
}
