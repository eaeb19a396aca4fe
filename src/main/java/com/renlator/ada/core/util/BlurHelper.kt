package com.renlator.ada.core.util

import android.content.Context
import android.graphics.drawable.Drawable
import eightbitlab.com.blurview.BlurTarget
import eightbitlab.com.blurview.BlurView

object BlurHelper {

    fun setupBlur(context: Context, blurView: BlurView, rootView: BlurTarget, radius: Float = 20f) {
        val windowBackground = context.theme.obtainStyledAttributes(
            intArrayOf(android.R.attr.windowBackground)
        ).getDrawable(0)

        // The BlurView library samples rootView on every version, clearing each frame with the
        // window background and redrawing automatically, so the content behind the view is
        // blurred rather than the view's own children.
        setupBlurViewLegacy(blurView, rootView, radius, windowBackground)
    }

    private fun setupBlurViewLegacy(
        blurView: BlurView,
        rootView: BlurTarget,
        radius: Float,
        windowBackground: Drawable?
    ) {
        blurView.setupWith(rootView)
            .setFrameClearDrawable(windowBackground)
            .setBlurRadius(radius)
            .setBlurAutoUpdate(true)
    }
}
