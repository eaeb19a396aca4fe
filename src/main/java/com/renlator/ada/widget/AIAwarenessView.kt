/*
 * Renders one AI awareness item as a title, an explanation and like, dislike and chat buttons, and
 * reports button taps to an OnAwarenessViewClickListener by item id. setData loads the item and
 * its stored status. Like and dislike taps move the view to a new status through updateStatus,
 * which redraws only when the status changes. updateUI then sets visibility, colors and
 * backgrounds from that status. Tapping the title or the explanation toggles the explanation
 * between one line and unlimited lines.
 */
package com.renlator.ada.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.renlator.ada.R
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.data.model.AIAwarenessItem
import com.renlator.ada.data.model.AIAwarenessStatus

class AIAwarenessView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Item last passed to setData. While it is null, button taps skip the listener but still
     * change the displayed status.
     */
    private var model: AIAwarenessItem? = null
    private var topicId: String? = ""
    private var onClickListener: OnAwarenessViewClickListener? = null

    /**
     * Status currently displayed. It starts as UNRATED, is replaced by the item's status in
     * setData and by like or dislike taps afterwards, and selects the branch taken in updateUI.
     */
    private var currentStatus = AIAwarenessStatus.UNRATED
    /**
     * Whether the explanation is expanded. It starts false, so the first title or explanation tap
     * sets maxLines to Integer.MAX_VALUE and the next tap sets it back to 1.
     */
    private var expandStatus = false

    private lateinit var tvTitle: TextView
    private lateinit var tvContent: TextView
    private lateinit var tvLike: TextView
    private lateinit var tvDislike: TextView
    private lateinit var tvChat: TextView

    init {
        orientation = VERTICAL
        // attachToRoot is true, so the layout's views become children of this view, which lets the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.layout_ai_awareness_item_view, this, true)

        tvTitle = findViewById<TextView>(R.id.tv_awareness_title)
        tvContent = findViewById<TextView>(R.id.tv_awareness_content)
        tvLike = findViewById<TextView>(R.id.tv_like)
        tvDislike = findViewById<TextView>(R.id.tv_dislike)
        tvChat = findViewById<TextView>(R.id.tv_chat)

        // The listener hears about a like only when the item is not complete, but the view
        // switches to INTERESTED in either case.
        tvLike.setOnClickListener {
            model?.let {
                if (it.complete.not()) {
                    onClickListener?.onLike(model!!.id)
                }
            }
            updateStatus(AIAwarenessStatus.INTERESTED)
        }

        tvDislike.setOnClickListener {
            model?.let {
                if (it.complete.not()) {
                    onClickListener?.onDislike(model!!.id)
                }
            }
            updateStatus(AIAwarenessStatus.NOT_INTERESTED)
        }

        // Chat reports only items not yet sent to Ada, and unlike like and dislike it leaves the
        // status unchanged.
        tvChat.setOnClickListener {
            model?.let {
                if (it.sendToAda.not()) {
                    onClickListener?.onChat(model!!.id)
                }
            }
        }

        tvTitle.clickWithTrigger {
            changeExpandStatus()
        }
        tvContent.clickWithTrigger {
            changeExpandStatus()
        }
    }

    fun setOnclickListener(listener: OnAwarenessViewClickListener) {
        onClickListener = listener
    }

    private fun changeExpandStatus() {
        if (expandStatus) {
            tvContent.maxLines = 1
        } else {
            tvContent.maxLines = Integer.MAX_VALUE
        }
        expandStatus = !expandStatus
    }

    /**
     * Unlike updateStatus, this always redraws, even when the item's status equals the one already
     * shown, so new title and explanation texts always get matching styles.
     */
    fun setData(topicId: String?, model: AIAwarenessItem) {
        this.model = model
        this.topicId = topicId
        this.currentStatus = model.status
        tvTitle.text = model.content
        tvContent.text = model.explain
        updateUI()
    }

    /**
     * Returning early on an equal status means a repeated tap on the same button causes no redraw.
     */
    private fun updateStatus(newStatus: AIAwarenessStatus) {
        if (newStatus == currentStatus) return
        this.currentStatus = newStatus
        updateUI()
    }

    /**
     * Each branch sets the visibility of all three buttons, so switching status never leaves a
     * button from the previous status showing.
     */
    private fun updateUI() {
        when (currentStatus) {
            AIAwarenessStatus.INTERESTED -> {
                tvLike.visibility = View.VISIBLE
                tvDislike.visibility = View.GONE
                tvChat.visibility = View.VISIBLE

                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.text01))
                tvContent.setTextColor(ContextCompat.getColor(context, R.color.text02))

                tvLike.setBackgroundResource(R.drawable.bg_rectangle_radius_100_violet02)
                tvLike.setTextColor(ContextCompat.getColor(context, R.color.violet06))

                // Once the item has been sent to Ada, the chat button shows the done text and grey
                // style, matching the click handler, which then ignores chat taps.
                if (model?.sendToAda == true) {
                    tvChat.text = context.getString(R.string.topics_op_status_done)
                    tvChat.setTextColor(ContextCompat.getColor(context, R.color.text04))
                    tvChat.setBackgroundResource(R.drawable.bg_rectangle_radius_100_grey03)
                } else {
                    tvChat.text = context.getString(R.string.topics_op_status_normal)
                    tvChat.setTextColor(ContextCompat.getColor(context, R.color.text02))
                    tvChat.setBackgroundResource(R.drawable.bg_rectangle_radius_100_border1_black02_trans)
                }
            }
            AIAwarenessStatus.NOT_INTERESTED -> {
                tvLike.visibility = View.GONE
                tvDislike.visibility = View.VISIBLE
                tvChat.visibility = View.GONE

                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.text04))
                tvContent.setTextColor(ContextCompat.getColor(context, R.color.text04))

                tvDislike.setBackgroundResource(R.drawable.bg_rectangle_radius_100_grey03)
                tvDislike.setTextColor(ContextCompat.getColor(context, R.color.text04))
            }
            else -> {
                tvLike.visibility = View.VISIBLE
                tvDislike.visibility = View.VISIBLE
                tvChat.visibility = View.GONE

                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.text01))
                tvContent.setTextColor(ContextCompat.getColor(context, R.color.text02))
                tvLike.setTextColor(ContextCompat.getColor(context, R.color.text02))
                tvLike.setBackgroundResource(R.drawable.bg_rectangle_radius_100_border1_black02_trans)
                tvDislike.setTextColor(ContextCompat.getColor(context, R.color.text02))
                tvDislike.setBackgroundResource(R.drawable.bg_rectangle_radius_100_border1_black02_trans)
            }
        }
    }

    /**
     * Callbacks receive the item id. onLike and onDislike are called only for incomplete items,
     * and onChat only for items not sent to Ada.
     */
    interface OnAwarenessViewClickListener {
        fun onLike(id: String)

        fun onDislike(id: String)
        fun onChat(id: String)
    }

}
