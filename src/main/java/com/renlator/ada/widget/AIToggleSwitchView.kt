/*
 * Two-tab switch over a report tab (index 0) and an image tab (index 1), where the selected tab
 * gets a background drawable and bold text. Taps go through switchTo, which ignores the already
 * selected tab, restyles both tabs and then notifies the listener. initStatus restyles without
 * notifying.
 */
package com.renlator.ada.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.renlator.ada.R
import com.renlator.ada.core.util.clickWithTrigger

class AIToggleSwitchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private lateinit var tvTabReport: TextView
    private lateinit var tvTabImage: TextView

    /**
     * Any value other than 0 is styled as the image tab being selected.
     */
    private var selectedIndex = 0
    private var onSegmentSelected: ((Int) -> Unit)? = null

    init {
        setBackgroundColor(Color.TRANSPARENT)
        val view = inflate(context, R.layout.widget_report_toggle_switch_view_layout, this)
        tvTabImage = view.findViewById(R.id.tv_tab_image)
        tvTabReport = view.findViewById(R.id.tv_tab_report)

        // 点击事件：报告
        tvTabReport.clickWithTrigger {
            switchTo(0, animated = true)
        }

        // 点击事件：图片
        tvTabImage.clickWithTrigger {
            switchTo(1, animated = true)
        }
    }

    /**
     * 初始化状态
     */
    fun initStatus(index: Int) {
        // There is no equality check and no listener call, so this can set the starting tab before
        // or after a listener is registered.
        selectedIndex = index
        updateSelectorPosition(true)
    }

    /**
     * 切换状态
     */
    private fun switchTo(index: Int, animated: Boolean) {
        if (index == selectedIndex) return
        selectedIndex = index
        updateSelectorPosition(animated)
        // The callback runs after restyling, so the listener sees the new tab already drawn.
        onSegmentSelected?.invoke(index)
    }

    /**
     * 更新滑块位置的视觉效果
     */
    private fun updateSelectorPosition(animated: Boolean) {
        if (selectedIndex == 0) {
            tvTabReport.setBackgroundResource(R.drawable.bg_ai_toggle_item)
            tvTabReport.setTypeface(null, Typeface.BOLD) // 选中时加粗

            tvTabImage.setBackgroundColor(Color.TRANSPARENT)
            tvTabImage.setTypeface(null, Typeface.NORMAL)
        } else {
            tvTabImage.setBackgroundResource(R.drawable.bg_ai_toggle_item)
            tvTabImage.setTypeface(null, Typeface.BOLD) // 选中时加粗

            tvTabReport.setBackgroundColor(Color.TRANSPARENT)
            tvTabReport.setTypeface(null, Typeface.NORMAL)
        }
    }

    fun setOnSegmentSelectedListener(listener: (Int) -> Unit) {
        this.onSegmentSelected = listener
    }
}
