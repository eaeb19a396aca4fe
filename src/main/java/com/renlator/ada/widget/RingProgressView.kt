package com.renlator.ada.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet

/**
 * Ring that fills clockwise from the top; progress runs from 0 to 100. The ring is drawn in the
 * background colour and the filled arc blends from the progress colour to the end colour.
 */
class RingProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AnimatedProgressView(context, attrs, defStyleAttr) {

    /**
     * 6dp stroke, e.g. 18px at density 3.
     */
    private val strokeWidthPx = 6 * resources.displayMetrics.density
    private val bgPaint = ringPaint(0xFFF1F1F1.toInt())
    /**
     * Round caps extend each arc end by half the stroke beyond the sweep.
     */
    private val progressPaint = ringPaint(0xFFC57ED0.toInt()).apply { strokeCap = Paint.Cap.ROUND }
    private val oval = RectF()
    private val gradientMatrix = Matrix()
    private var progressColor = 0xFFEBC5F9.toInt()
    private var endColor = 0xFFC57ED0.toInt()

    private fun ringPaint(c: Int) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = strokeWidthPx
        color = c
    }

    fun setColors(backgroundColor: Int, progressColor: Int, endColor: Int) {
        bgPaint.color = backgroundColor
        this.progressColor = progressColor
        this.endColor = endColor
        invalidate()
    }

    // wrap_content gives a 48dp ring.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val d = (48 * resources.displayMetrics.density).toInt()
        // resolveSize lets an exact or smaller at-most spec win over the 48dp.
        setMeasuredDimension(resolveSize(d, widthMeasureSpec), resolveSize(d, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The ring uses the largest square inside the padding, centred along the longer side.
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom)
        if (size <= 0) return
        val half = strokeWidthPx / 2
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2f
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2f
        // Inset by half the stroke so the stroke stays inside the square; e.g. size 144 with an
        // 18px stroke spans 9 to 135.
        oval.set(left + half, top + half, left + size - half, top + size - half)
        canvas.drawArc(oval, 0f, 360f, false, bgPaint)
        if (progress <= 0f) return
        // e.g. progress 25 gives a 90° sweep.
        val sweep = 360f * progress / 100f
        // The gradient starts at 3 o'clock, so it is turned to start at the top like the arc.
        progressPaint.shader = SweepGradient(oval.centerX(), oval.centerY(),
            intArrayOf(progressColor, endColor, endColor), floatArrayOf(0f, sweep / 360f, 1f)).apply {
            gradientMatrix.setRotate(-90f, oval.centerX(), oval.centerY())
            setLocalMatrix(gradientMatrix)
        }
        // -90° is 12 o'clock; the arc runs clockwise from there.
        canvas.drawArc(oval, -90f, sweep, false, progressPaint)
    }
}
