package com.renlator.ada.core.util

import android.content.Context
import android.graphics.RenderEffect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import eightbitlab.com.blurview.BlurTarget
import eightbitlab.com.blurview.BlurView

object BlurHelper {

    fun setupBlur(context: Context, blurView: BlurView, rootView: BlurTarget, radius: Float = 20f) {
        val windowBackground = context.theme.obtainStyledAttributes(
            intArrayOf(android.R.attr.windowBackground)
        ).getDrawable(0)

        // On Android 12+ the platform RenderEffect blurs the view's own content, and rootView and
        // the window background go unused.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            setupRenderEffectBlur(blurView, radius)
        } else {
            // Older versions sample rootView through the BlurView library, clearing each frame
            // with the window background and redrawing automatically.
            setupBlurViewLegacy(blurView, rootView, radius, windowBackground)
        }
    }

    private fun setupRenderEffectBlur(view: View, radius: Float) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // DECAL treats pixels outside the bounds as transparent, so edges fade rather than
            // repeat.
            val blurEffect = RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.DECAL)
            view.setRenderEffect(blurEffect)
        }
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
