/*
 * Each draw paints a full-width track first, then a gradient fill whose width follows the progress
 * value from AnimatedProgressView. setColors swaps the track colour and the two gradient ends,
 * then redraws. The shader is rebuilt on each draw, so the gradient always spans just the filled
 * part.
 */
package com.renlator.ada.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import androidx.core.graphics.toColorInt

/**
 * Horizontal rounded bar filled from the left with a gradient; progress runs from 0 to 100.
 */
class GradientProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AnimatedProgressView(context, attrs, defStyleAttr) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = "#F1F1F1".toColorInt() }
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var startColor = "#EBC5F9".toColorInt()
    private var endColor = "#C57ED0".toColorInt()

    fun setColors(trackColor: Int, startColor: Int, endColor: Int) {
        trackPaint.color = trackColor
        this.startColor = startColor
        this.endColor = endColor
        invalidate()
    }

    // wrap_content gives an 8dp tall bar.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // E.g. density 2.75 gives 22px, plus the vertical padding.
        val h = (8 * resources.displayMetrics.density).toInt() + paddingTop + paddingBottom
        // Width takes whatever size the parent offers under AT_MOST or EXACTLY, as getDefaultSize
        // does.
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = (width - paddingLeft - paddingRight).toFloat()
        val h = (height - paddingTop - paddingBottom).toFloat()
        if (w <= 0f || h <= 0f) return
        // A radius of half the height gives round ends on both the track and the fill.
        val r = h / 2
        rect.set(paddingLeft.toFloat(), paddingTop.toFloat(), paddingLeft + w, paddingTop + h)
        canvas.drawRoundRect(rect, r, r, trackPaint)
        // E.g. w=300 and h=20 at progress 3 give a 9px fill, which is widened to 20px.
        if (progress <= 0f) return
        // A sliver narrower than the bar height is widened to a full circle end.
        rect.right = paddingLeft + maxOf(w * progress / 100f, h)
        // The gradient runs from startColor at the fill's left edge to endColor at its right edge.
        barPaint.shader = LinearGradient(rect.left, 0f, rect.right, 0f, startColor, endColor, Shader.TileMode.CLAMP)
        canvas.drawRoundRect(rect, r, r, barPaint)
    }
}
