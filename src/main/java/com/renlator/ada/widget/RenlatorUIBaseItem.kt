/*
 * Builds a settings-style list row from an inflated layout: a left icon-font glyph, a title with
 * an optional second title, optional right-hand text, a right icon glyph and an optional slot for
 * a caller-supplied layout. At construction the layout is inflated and its child views cached,
 * then the XML attributes are read in one pass that sets text, colour, size and visibility for
 * each part and ends by building the background. The background is a pressed-state drawable whose
 * corner rounding depends on the row's position in a group and on a radius. Any later change to
 * position or colour rebuilds that whole drawable, while the other public setters change one child
 * view directly.
 */
package com.renlator.ada.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.renlator.ada.R
import com.nirvana.tools.core.AppUtils

class RenlatorUIBaseItem @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Root of the inflated row layout; the background drawable is set on it rather than on this
     * FrameLayout.
     */
    private lateinit var viewLayout: View
    private lateinit var mLeftIcon: IconFontTextView
    private lateinit var mRightIcon: IconFontTextView
    private lateinit var mLeftTitle: TextView
    private lateinit var mLeftSecondTitle: TextView
    private lateinit var mRightContent: TextView
    /**
     * Raw position value read from XML or set through setItemPosition, compared against
     * ItemPosition.pos when the background is built.
     */
    private var itemPosition = 0
    private lateinit var mCustomFrameLayout: FrameLayout
    private lateinit var mViewPressed: View
    private var customFrameView: View? = null

    /**
     * Default corner radius of 12dp converted to pixels; it is lazy because it needs the context
     * passed to the constructor.
     */
    private val radiusFloat: Float by lazy { AppUtils.dp2px(context, 12f).toFloat() }
    /**
     * Declared above the init block so this default is assigned before initAttrs may replace it
     * with the XML backgroundRadius; if the init block came first, this initializer would run
     * afterwards and overwrite the XML value.
     */
    private var backgroundRadius: Float = radiusFloat

    init {
        // initView must run first because every initAttrs step writes to the lateinit views it
        // assigns.
        initView()
        initAttrs()
    }

    private fun initView() {
        // Inflated with attachToRoot false so the call returns the layout's own root, which the
        // child lookups below search before it is added to this view.
        viewLayout = LayoutInflater.from(context)
            .inflate(R.layout.common_ui_renlator_base_item_layout, this, false)
        mLeftIcon = viewLayout.findViewById(R.id.iconfont_left)
        mRightIcon = viewLayout.findViewById(R.id.iconfont_right)
        mLeftTitle = viewLayout.findViewById(R.id.tv_base_item_title)
        mRightContent = viewLayout.findViewById(R.id.tv_base_item_right_content)
        mLeftSecondTitle = viewLayout.findViewById(R.id.tv_base_item_second_title)
        mCustomFrameLayout = viewLayout.findViewById(R.id.custom_frame_layout)
        mViewPressed = viewLayout.findViewById(R.id.view_pressed)
        addView(viewLayout)
    }

    private fun initAttrs() {
        val mTypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.RenlatorUIBaseItem
        )
        // Read before any other step because initBackgroundAndPressedStyle, run last, builds the
        // corner radii from it.
        itemPosition = mTypedArray.getInt(R.styleable.RenlatorUIBaseItem_itemPosition, 0)
        initLeftIcon(mTypedArray)
        initTitleStyle(mTypedArray)
        initSecondTitle(mTypedArray)
        initRightIcon(mTypedArray)
        initRightContent(mTypedArray)
        initCustomView(mTypedArray)
        initBackgroundAndPressedStyle(mTypedArray)
        // The TypedArray is recycled only after every init step has read from it, so no step may
        // keep it for later use.
        mTypedArray.recycle()
    }

    private fun initLeftIcon(mTypedArray: TypedArray) {
        val leftIconStr = mTypedArray.getString(
            R.styleable.RenlatorUIBaseItem_leftIconFont
        )
        if (!leftIconStr.isNullOrEmpty()) {
            val leftIconColor = mTypedArray.getColor(
                R.styleable.RenlatorUIBaseItem_leftIconFontColor,
                -1
            )
            mLeftIcon.visibility = View.VISIBLE
            if (leftIconColor != -1) {
                mLeftIcon.setTextColor(leftIconColor)
            }
            mLeftIcon.text = leftIconStr
        } else {
            mLeftIcon.visibility = View.GONE
        }
        val leftIconIsShow = mTypedArray.getInt(
            R.styleable.RenlatorUIBaseItem_showLeftIcon,
            0
        )
        // showLeftIcon overrides the result above: 0 keeps the visibility chosen from the icon
        // string, 1 makes the icon INVISIBLE so it still takes space even when no glyph was given,
        // and any other value hides it.
        mLeftIcon.visibility = when (leftIconIsShow) {
            0 -> mLeftIcon.visibility
            1 -> View.INVISIBLE
            else -> View.GONE
        }
    }

    private fun initTitleStyle(mTypedArray: TypedArray) {
        val leftTitleStr = mTypedArray.getString(R.styleable.RenlatorUIBaseItem_leftTitle)
        val titleColor = mTypedArray.getColor(
            R.styleable.RenlatorUIBaseItem_titleColor,
            ContextCompat.getColor(context, R.color.text01)
        )
        // -1 marks an unset size; the value is already in pixels, so it is applied with
        // COMPLEX_UNIT_PX, unlike the public size setters, which take sp.
        val titleSize = mTypedArray.getDimensionPixelSize(R.styleable.RenlatorUIBaseItem_titleSize, -1)
        // An empty or missing title leaves whatever text the layout file gave the view.
        if (!leftTitleStr.isNullOrEmpty()) {
            mLeftTitle.text = leftTitleStr
        }
        mLeftTitle.setTextColor(titleColor)
        if (titleSize != -1) {
            mLeftTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize.toFloat())
        }
    }

    private fun initSecondTitle(mTypedArray: TypedArray) {
        val showSecondTitle = mTypedArray.getBoolean(
            R.styleable.RenlatorUIBaseItem_showSecondTitle, false
        )
        // The second title's text, colour and size are read only when showSecondTitle is true;
        // otherwise the view is GONE and those attributes are ignored.
        if (showSecondTitle) {
            mLeftSecondTitle.visibility = View.VISIBLE
            val secondTitleStr = mTypedArray.getString(
                R.styleable.RenlatorUIBaseItem_secondTitle
            )
            val secondTitleColor = mTypedArray.getColor(
                R.styleable.RenlatorUIBaseItem_secondTitleColor,
                ContextCompat.getColor(context, R.color.text02)
            )
            val secondTitleSize = mTypedArray.getDimensionPixelSize(
                R.styleable.RenlatorUIBaseItem_secondTitleSize, -1
            )
            if (!secondTitleStr.isNullOrEmpty()) {
                mLeftSecondTitle.text = secondTitleStr
            }
            mLeftSecondTitle.setTextColor(secondTitleColor)
            if (secondTitleSize != -1) {
                mLeftSecondTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, secondTitleSize.toFloat())
            }
        } else {
            mLeftSecondTitle.visibility = View.GONE
        }
    }

    private fun initRightIcon(mTypedArray: TypedArray) {
        val rightIconIsShow = mTypedArray.getInt(
            R.styleable.RenlatorUIBaseItem_showRightIcon,
            0
        )
        mRightIcon.visibility = when (rightIconIsShow) {
            // Unlike the left icon, the default value 0 shows the right icon, so rows show it
            // unless told otherwise.
            0 -> View.VISIBLE
            1 -> View.INVISIBLE
            else -> View.GONE
        }
        var rightIconIcon: String? = mTypedArray.getString(
            R.styleable.RenlatorUIBaseItem_rightIconFont
        )
        // Falls back to the arrow glyph string resource when no right icon is given, so a visible
        // right icon always has text.
        if (rightIconIcon.isNullOrEmpty()) {
            rightIconIcon = context.getString(R.string.arrow_right_s_line)
        }
        mRightIcon.text = rightIconIcon
        val rightIconColor = mTypedArray.getColor(
            R.styleable.RenlatorUIBaseItem_rightIconFontColor,
            ContextCompat.getColor(context, R.color.text02)
        )
        mRightIcon.setTextColor(rightIconColor)
    }

    private fun initRightContent(mTypedArray: TypedArray) {
        val rightContentIsShow = mTypedArray.getBoolean(
            R.styleable.RenlatorUIBaseItem_showRightContent, false
        )
        // Right content, like the second title, is styled only when explicitly enabled in XML.
        if (rightContentIsShow) {
            mRightContent.visibility = View.VISIBLE
            val rightContentStr = mTypedArray.getString(
                R.styleable.RenlatorUIBaseItem_rightContent
            )
            val rightContentColor = mTypedArray.getColor(
                R.styleable.RenlatorUIBaseItem_rightContentColor,
                ContextCompat.getColor(context, R.color.text02)
            )
            val rightContentSize = mTypedArray.getDimensionPixelSize(
                R.styleable.RenlatorUIBaseItem_rightContentSize, -1
            )
            if (!rightContentStr.isNullOrEmpty()) {
                mRightContent.text = rightContentStr
            }
            mRightContent.setTextColor(rightContentColor)
            if (rightContentSize != -1) {
                mRightContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightContentSize.toFloat())
            }
        } else {
            mRightContent.visibility = View.GONE
        }
    }

    private fun initBackgroundAndPressedStyle(mTypedArray: TypedArray) {
        val layoutBackgroundColor = mTypedArray.getColor(
            R.styleable.RenlatorUIBaseItem_layoutBackgroundColor,
            ContextCompat.getColor(context, R.color.white10)
        )
        val backgroundRadiusTemp = mTypedArray.getDimension(
            R.styleable.RenlatorUIBaseItem_backgroundRadius,
            -1f
        )
        // -1 marks an unset radius, in which case the 12dp default from the field stays.
        if (backgroundRadiusTemp != -1f) {
            backgroundRadius = backgroundRadiusTemp
        }
        viewLayout.background = getBackgroundDrawable(layoutBackgroundColor)
    }

    private fun initCustomView(mTypedArray: TypedArray) {
        val customRightLayout = mTypedArray.getResourceId(
            R.styleable.RenlatorUIBaseItem_customRightLayout, -1
        )
        if (customRightLayout != -1) {
            mCustomFrameLayout.visibility = View.VISIBLE
            val inflater = LayoutInflater.from(context)
            // With attachToRoot true the inflater returns the root passed in, so customFrameView
            // holds mCustomFrameLayout itself, and callers of getCustomView find the inflated
            // children inside it.
            customFrameView = inflater.inflate(customRightLayout, mCustomFrameLayout, true)
        } else {
            mCustomFrameLayout.visibility = View.GONE
        }
    }

    // Rounds only the corners that belong to the item's position in a group
    private fun getBackgroundDrawable(defaultBackgroundColor: Int): Drawable {
        // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
        // bottom-left, so TOP rounds only the top pair and BOTTOM only the bottom pair. Any value
        // not matching TOP, CENTER or BOTTOM, including SINGLE's 0, rounds all four corners.
        val radii = when (itemPosition) {
            ItemPosition.TOP.pos -> floatArrayOf(
                backgroundRadius, backgroundRadius, backgroundRadius, backgroundRadius, 0f, 0f, 0f, 0f
            )
            ItemPosition.CENTER.pos -> floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
            ItemPosition.BOTTOM.pos -> floatArrayOf(
                0f, 0f, 0f, 0f, backgroundRadius, backgroundRadius, backgroundRadius, backgroundRadius
            )
            else -> floatArrayOf(
                backgroundRadius, backgroundRadius, backgroundRadius, backgroundRadius,
                backgroundRadius, backgroundRadius, backgroundRadius, backgroundRadius
            )
        }
        val stateDrawable = StateListDrawable()
        val normalDrawable = ShapeDrawable(RoundRectShape(radii, null, null))
        normalDrawable.paint.color = defaultBackgroundColor
        val pressedDrawable = ShapeDrawable(RoundRectShape(radii, null, null))
        pressedDrawable.paint.color = Color.parseColor("#1A000000")
        // The pressed layer draws the overlay on top of the normal shape, so the row's own colour
        // still shows beneath it while pressed.
        val layerDrawable = LayerDrawable(arrayOf<Drawable>(normalDrawable, pressedDrawable))
        // Added before the empty state set because a StateListDrawable uses the first entry that
        // matches, and an empty set matches every state; in the other order the pressed layer
        // would never appear.
        stateDrawable.addState(intArrayOf(android.R.attr.state_pressed), layerDrawable)
        stateDrawable.addState(intArrayOf(), normalDrawable)
        return stateDrawable
    }

    fun setLeftTitle(title: String) {
        mLeftTitle.text = title
    }

    fun setLeftTitle(title: CharSequence) {
        mLeftTitle.text = title
    }

    fun setLeftTitleColor(color: Int) {
        mLeftTitle.setTextColor(color)
    }

    fun setLeftTitleSize(size: Int) {
        // Size is taken in sp, whereas the XML titleSize is applied in pixels.
        mLeftTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
    }

    fun setSecondTitle(secondTitle: String) {
        mLeftSecondTitle.text = secondTitle
    }

    fun setSecondTitle(secondTitle: CharSequence) {
        mLeftSecondTitle.text = secondTitle
    }

    fun showSecondTitle(show: Boolean) {
        if (show) {
            mLeftSecondTitle.visibility = View.VISIBLE
        } else {
            mLeftSecondTitle.visibility = View.GONE
        }
    }

    fun setLeftSecondTitleColor(color: Int) {
        mLeftSecondTitle.setTextColor(color)
    }

    fun setLeftSecondTitleSize(size: Int) {
        mLeftSecondTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
    }

    /**
     * A null or empty glyph hides the icon; a non-empty one shows it even if showLeftIcon made it
     * INVISIBLE or GONE.
     */
    fun setLeftIconFont(iconString: String?) {
        if (iconString.isNullOrEmpty()) {
            mLeftIcon.visibility = View.GONE
        } else {
            mLeftIcon.visibility = View.VISIBLE
            mLeftIcon.text = iconString
        }
    }

    fun setLeftIconColor(color: Int) {
        mLeftIcon.setTextColor(color)
    }

    /**
     * Same rule as setLeftIconFont: an empty glyph hides the right icon instead of falling back to
     * the default arrow used at construction.
     */
    fun setRightIconFont(iconString: String?) {
        if (iconString.isNullOrEmpty()) {
            mRightIcon.visibility = View.GONE
        } else {
            mRightIcon.visibility = View.VISIBLE
            mRightIcon.text = iconString
        }
    }

    fun showRightIcon(show: Boolean) {
        if (show) {
            mRightIcon.visibility = View.VISIBLE
        } else {
            mRightIcon.visibility = View.GONE
        }
    }

    /**
     * Takes a raw View visibility constant, so callers can choose INVISIBLE, which showRightIcon
     * cannot set.
     */
    fun setRightIconVisibility(visibility: Int) {
        mRightIcon.visibility = visibility
    }

    fun setRightContent(content: String) {
        mRightContent.text = content
    }

    fun setRightContent(content: CharSequence) {
        mRightContent.text = content
    }

    fun showRightContent(show: Boolean) {
        if (show) {
            mRightContent.visibility = View.VISIBLE
        } else {
            mRightContent.visibility = View.GONE
        }
    }

    fun setRightContentColor(color: Int) {
        mRightContent.setTextColor(color)
    }

    fun setRightContentSize(size: Int) {
        mRightContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
    }

    fun getCustomView(): View? {
        return customFrameView
    }

    fun setCustomView(customLayout: Int) {
        // Clears any earlier custom layout so repeated calls replace the content instead of
        // stacking it.
        mCustomFrameLayout.removeAllViews()
        mCustomFrameLayout.visibility = View.VISIBLE
        val inflater = LayoutInflater.from(context)
        customFrameView = inflater.inflate(customLayout, mCustomFrameLayout, true)
    }

    fun setLayoutBackgroundColor(color: Int) {
        // Rebuilds the drawable with the current position and radius, since the existing drawable
        // cannot be recoloured in place.
        viewLayout.background = getBackgroundDrawable(color)
    }

    /**
     * The colour is required because the drawable is rebuilt from scratch and does not keep the
     * previous background colour.
     */
    fun setItemPosition(enum: ItemPosition, bgColor: Int) {
        this.itemPosition = enum.pos
        viewLayout.background = getBackgroundDrawable(bgColor)
    }

    /**
     * pos values must match the integers used by the itemPosition XML attribute, because both
     * paths write the same field.
     */
    enum class ItemPosition(val pos: Int) {
        SINGLE(0), TOP(1), CENTER(2), BOTTOM(3);
    }
}
