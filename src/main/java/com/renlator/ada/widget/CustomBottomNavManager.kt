/*
 * Binds a list of nav items to the children of a LinearLayout by position, fills in icon and
 * label, and keeps one tag marked as selected. A click on an unselected item calls onTabSelected
 * and then updateSelection; the constructor selects the first item without calling onTabSelected.
 * The navViews map, keyed by fragmentTag, is shared by selection and red-dot updates.
 */
package com.renlator.ada.widget

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.bytedance.applog.tracker.Tracker
import com.renlator.ada.R

class CustomBottomNavManager(
    private val activity: AppCompatActivity,
    private val navLayout: LinearLayout,
    private val items: List<NavItem>,
    private val onTabSelected: (NavItem) -> Unit
) {
    /**
     * Items beyond the layout's child count are skipped; a duplicate fragmentTag keeps only the
     * later view in the map.
     */
    private val navViews = mutableMapOf<String, View>()
    private var currentSelectedTag: String? = null

    init {
        items.forEachIndexed { index, item ->
            val navView = navLayout.getChildAt(index)

            if (navView != null) {
                navViews[item.fragmentTag] = navView
                setupNavItem(navView, item)
            }
        }
        items.firstOrNull()?.let { updateSelection(it.fragmentTag) }
    }

    private fun setupNavItem(navView: View, item: NavItem) {
        val iconView = navView.findViewById<ImageView>(R.id.nav_icon)
        val labelView = navView.findViewById<TextView>(R.id.nav_label)

        iconView.setImageResource(item.iconResId)
        labelView.text = item.label

        navView.setOnClickListener {
            Tracker.onClick(it)
            // Tapping the item that is already selected does nothing beyond tracking the click.
            if (item.fragmentTag != currentSelectedTag) {
                onTabSelected.invoke(item)
                updateSelection(item.fragmentTag)
            }
        }
    }

    /**
     * Public and silent: it does not call onTabSelected, and a tag not in the map leaves every
     * item deselected.
     */
    fun updateSelection(fragmentTag: String) {
        currentSelectedTag = fragmentTag
        navViews.forEach { (tag, navView) ->
            val isSelected = tag == fragmentTag

            val iconView = navView.findViewById<ImageView>(R.id.nav_icon)
            val labelView = navView.findViewById<TextView>(R.id.nav_label)

            // Icon and label colors come from the selector list set just below, which reacts to
            // this selected flag.
            navView.isSelected = isSelected

            iconView.imageTintList = activity.getColorStateList(R.color.nav_item_color_selector)
            labelView.setTextColor(activity.getColorStateList(R.color.nav_item_color_selector))

            if (isSelected) {
                navView.setBackgroundResource(R.drawable.nav_item_indicator_bg)
            } else {
                navView.setBackgroundResource(android.R.color.transparent)
            }
        }
    }

    /**
     * A tag not in the map is ignored.
     */
    fun setRedDot(fragmentTag: String, show: Boolean) {
        navViews.forEach { (tag, navView) ->
            if (fragmentTag == tag) {
                val redDot = navView.findViewById<TextView>(R.id.tv_reddot)
                redDot.isVisible = show
            }
        }
    }
}
