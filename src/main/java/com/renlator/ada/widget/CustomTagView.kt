/*
 * A text view styled as a rounded, padded tag, whose background is a GradientDrawable built in
 * code from stored color and radius. Property defaults are set first, XML attributes then override
 * them, and applyStyle pushes text color, padding and background onto the view. Each style setter
 * updates one field and calls applyStyle again. The tag text is plain view text and needs no
 * restyling.
 */
package com.renlator.ada.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.renlator.ada.R

/**
 * 自定义标签视图 - 支持自定义文本、颜色、圆角和样式
 */
class CustomTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // 自定义属性
    private var _tagTextColor: Int = ContextCompat.getColor(context, android.R.color.black)
    private var _tagBackgroundColor: Int = ContextCompat.getColor(context, android.R.color.darker_gray)
    /**
     * Defaults are converted from dp at construction: 16 dp radius, 12 dp horizontal and 4 dp
     * vertical padding give 48, 36 and 12 px at density 3.
     */
    private var _tagCornerRadius: Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics)
    private var _tagHorizontalPadding: Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt()
    private var _tagVerticalPadding: Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics).toInt()

    init {
        // Without XML attributes the field defaults are used as they are.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.CustomTagView,
                defStyleAttr,
                0
            )
            try {
                typedArray.getString(R.styleable.CustomTagView_tagText)?.let {
                    setTagText(it)
                }
                // Each read passes the current field as its default, so an absent attribute keeps
                // the code default.
                _tagTextColor = typedArray.getColor(
                    R.styleable.CustomTagView_tagTextColor,
                    _tagTextColor
                )
                _tagBackgroundColor = typedArray.getColor(
                    R.styleable.CustomTagView_tagBackgroundColor,
                    _tagBackgroundColor
                )
                _tagCornerRadius = typedArray.getDimension(
                    R.styleable.CustomTagView_tagCornerRadius,
                    _tagCornerRadius
                )
                // getDimensionPixelSize rounds, while the dp defaults above and in setTagPadding
                // are truncated by toInt.
                _tagHorizontalPadding = typedArray.getDimensionPixelSize(
                    R.styleable.CustomTagView_tagHorizontalPadding,
                    _tagHorizontalPadding
                )
                _tagVerticalPadding = typedArray.getDimensionPixelSize(
                    R.styleable.CustomTagView_tagVerticalPadding,
                    _tagVerticalPadding
                )
            } finally {
                // Recycling in finally returns the array even if a read throws.
                typedArray.recycle()
            }
        }
        applyStyle()
    }

    private fun applyStyle() {
        // 设置文本样式
        setTextColor(_tagTextColor)
        setPadding(_tagHorizontalPadding, _tagVerticalPadding, _tagHorizontalPadding, _tagVerticalPadding)

        // 使用GradientDrawable代替shape drawable
        val gradientDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = _tagCornerRadius
            setColor(_tagBackgroundColor)
        }
        background = gradientDrawable
    }

    // 公开方法
    fun getTagText(): String = text.toString()

    fun setTagText(value: String) {
        text = value
    }

    fun getTagTextColor(): Int = _tagTextColor

    fun setTagTextColor(value: Int) {
        _tagTextColor = value
        applyStyle()
    }

    fun getTagBackgroundColor(): Int = _tagBackgroundColor

    fun setTagBackgroundColor(value: Int) {
        _tagBackgroundColor = value
        applyStyle()
    }

    fun getTagCornerRadius(): Float = _tagCornerRadius

    fun setTagCornerRadius(value: Float) {
        _tagCornerRadius = value
        applyStyle()
    }

    /**
     * 设置标签内边距
     */
    fun setTagPadding(horizontalDp: Float, verticalDp: Float) {
        // Arguments are in dp, not px: 4.5 dp at density 2.75 gives 12.375, truncated to 12 px.
        _tagHorizontalPadding =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, horizontalDp, resources.displayMetrics).toInt()
        _tagVerticalPadding =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, verticalDp, resources.displayMetrics).toInt()
        applyStyle()
    }
}
