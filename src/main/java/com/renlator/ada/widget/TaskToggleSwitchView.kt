/*
 * A two-tab toggle that highlights whichever of two text tabs is selected and reports changes the
 * user makes. Clicks on either tab go through switchTo, which ignores a click on the tab already
 * selected, updates selectedIndex, restyles both tabs through updateSelectorPosition and then
 * calls the listener. initStatus sets and restyles the selection without calling the listener. A
 * red dot is shown or hidden on its own, whatever tab is selected.
 */
package com.renlator.ada.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.renlator.ada.R
import com.renlator.ada.core.util.clickWithTrigger

class TaskToggleSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Receives the new index (0 or 1), only on clicks that change the tab; it stays null until
     * setOnSegmentSelectedListener is called, and clicks are then not reported.
     */
    private var onSegmentSelected: ((Int) -> Unit)? = null

    private val tvUnComplete: TextView
    private val tvCompleted: TextView
    private val redDot: View

    /**
     * 0 styles tv_tab_0 as selected; any other value styles tv_tab_1 as selected.
     */
    var selectedIndex = 0
        private set

    init {
        setBackgroundColor(Color.TRANSPARENT)
        
        // Inflate layout and setup references.
        val view = inflate(context, R.layout.widget_task_toggle_switch_view_layout, this)
        tvUnComplete = view.findViewById(R.id.tv_tab_0)
        tvCompleted = view.findViewById(R.id.tv_tab_1)
        redDot = view.findViewById(R.id.red_dot)

        // Handle click interactions on tabs.
        tvCompleted.clickWithTrigger { switchTo(1) }
        tvUnComplete.clickWithTrigger { switchTo(0) }
    }

    /**
     * There is no range check, so initStatus(5) highlights the second tab and stores 5, and a
     * later click on that tab still notifies the listener.
     */
    fun initStatus(index: Int) {
        selectedIndex = index
        updateSelectorPosition()
    }

    private fun switchTo(index: Int) {
        // This return stops repeated clicks on the active tab from notifying the listener again.
        if (index == selectedIndex) return
        selectedIndex = index
        updateSelectorPosition()
        onSegmentSelected?.invoke(index)
    }

    private fun updateSelectorPosition() {
        // The selected tab gets the bg_ai_toggle_item background and text01; the other tab gets a
        // transparent background and text02.
        if (selectedIndex == 0) {
            tvUnComplete.setBackgroundResource(R.drawable.bg_ai_toggle_item)
            tvUnComplete.setTextColor(ContextCompat.getColor(tvUnComplete.context,R.color.text01))
            tvCompleted.setBackgroundColor(Color.TRANSPARENT)
            tvCompleted.setTextColor(ContextCompat.getColor(tvCompleted.context,R.color.text02))
        } else {
            tvCompleted.setBackgroundResource(R.drawable.bg_ai_toggle_item)
            tvCompleted.setTextColor(ContextCompat.getColor(tvCompleted.context,R.color.text01))
            tvUnComplete.setBackgroundColor(Color.TRANSPARENT)
            tvUnComplete.setTextColor(ContextCompat.getColor(tvUnComplete.context,R.color.text02))
        }
    }

    fun setOnSegmentSelectedListener(listener: (Int) -> Unit) {
        this.onSegmentSelected = listener
    }

    /** 设置小红点状态 */
    fun setRedDot(isRed : Boolean){
        if (isRed){
            redDot.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the hidden dot takes no layout space.
            redDot.visibility = View.GONE
        }
    }
}
