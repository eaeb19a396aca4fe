/*
 * A vertical, centered block that shows an icon, a title and a count, inflated from
 * widget_user_assets_view. The starting values come from the UserAssetsView XML attributes when
 * attrs is given, and the setters replace them at runtime.
 */
package com.renlator.ada.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.renlator.ada.R

class UserAssetsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val iconView: ImageView
    private val titleView: TextView
    private val countView: TextView

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER

        // Inflate the layout
        LayoutInflater.from(context).inflate(R.layout.widget_user_assets_view, this, true)


        iconView = findViewById(R.id.ivIcon)
        titleView = findViewById(R.id.tvTitle)
        countView = findViewById(R.id.tvCount)


        // With no attrs, as when built in code, the inflated layout keeps its own values until the
        // setters are called.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.UserAssetsView)

            // An absent iconSrc gives resource id 0; an absent title becomes "" and an absent
            // count becomes "0".
            iconView.setImageResource(typedArray.getResourceId(R.styleable.UserAssetsView_iconSrc, 0))
            titleView.text = typedArray.getString(R.styleable.UserAssetsView_titleText) ?: ""
            countView.text = typedArray.getString(R.styleable.UserAssetsView_countText) ?: "0"

            // The TypedArray must not be read after recycle, so all three values are copied out
            // first.
            typedArray.recycle()
        }
    }

    fun setIcon(resId: Int) {
        iconView.setImageResource(resId)
    }

    fun setTitle(text: String) {
        titleView.text = text
    }

    fun setCount(count: String) {
        countView.text = count
    }
}
