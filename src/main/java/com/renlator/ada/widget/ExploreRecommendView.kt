/*
 * setData fills the card from an ExploreNoticeModel. The layout is inflated into this view once,
 * and the click listeners wired in init call whichever handler is current at click time, so
 * handlers can be set or replaced at any point.
 */
package com.renlator.ada.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.renlator.ada.databinding.WidgetExploreRecommendLayoutBinding
import com.renlator.ada.domain.model.ExploreNoticeModel

/**
 * Notice card on the explore page: tag, title, description, an action button and a close icon.
 */
class ExploreRecommendView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = WidgetExploreRecommendLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * A click before a handler is set does nothing; each setter replaces the previous handler.
     */
    private var onActionClick: (() -> Unit)? = null
    private var onCloseClick: (() -> Unit)? = null

    init {
        binding.tvAction.setOnClickListener { onActionClick?.invoke() }
        binding.iftvClose.setOnClickListener { onCloseClick?.invoke() }
    }

    fun setOnActionClickListener(listener: () -> Unit) {
        onActionClick = listener
    }

    fun setOnCloseClickListener(listener: () -> Unit) {
        onCloseClick = listener
    }

    fun setData(data: ExploreNoticeModel) {
        val content = data.content
        binding.tvTitle.text = content.title
        binding.tvDescription.text = content.content
        binding.tvAction.text = content.button.text
        val label = content.label
        // The tag is hidden for a missing label or for label text that is empty, and its colours
        // are then left untouched.
        if (label == null || label.text.isEmpty()) {
            binding.tvTag.visibility = View.GONE
        } else {
            binding.tvTag.visibility = View.VISIBLE
            binding.tvTag.text = label.text
            parseColor(label.color)?.let { binding.tvTag.setTextColor(it) }
            parseColor(label.background)?.let {
                binding.tvTag.background = GradientDrawable().apply {
                    // Corners are 4dp converted to pixels, e.g. 12px at density 3.
                    cornerRadius = 4 * resources.displayMetrics.density
                    setColor(it)
                }
            }
        }
    }

    // A missing or malformed colour keeps the layout's own colour.
    private fun parseColor(value: String?): Int? =
        if (value.isNullOrBlank()) null else try {
            // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB and throws
            // IllegalArgumentException for text it cannot read.
            Color.parseColor(value)
        } catch (e: IllegalArgumentException) {
            null
        }
}
