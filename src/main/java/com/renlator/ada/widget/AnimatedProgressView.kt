package com.renlator.ada.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Base of the progress widgets: progress runs from 0 to 100 and is set at once, or animated from 0
 * over 600 ms; leaving the window stops the animation.
 */
abstract class AnimatedProgressView(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : View(context, attrs, defStyleAttr) {

    private var animator: ValueAnimator? = null

    var progress: Float = 0f
        private set

    fun setProgress(progress: Float, animate: Boolean) {
        // Out-of-range input is clamped, e.g. 150 shows as 100 and -5 as 0.
        val target = progress.coerceIn(0f, 100f)
        // Any running animation is cancelled first, so two animators never write progress at once.
        animator?.cancel()
        if (!animate) {
            this.progress = target
            invalidate()
            return
        }
        // The animation always starts from 0, not from the current value.
        animator = ValueAnimator.ofFloat(0f, target).apply {
            duration = 600
            addUpdateListener {
                this@AnimatedProgressView.progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        // Stops updates to a view that is no longer attached.
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
