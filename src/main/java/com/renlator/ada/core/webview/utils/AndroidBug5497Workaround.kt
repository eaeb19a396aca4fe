package com.renlator.ada.core.webview.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

/**
 * In a full-screen window adjustResize does not shrink the content, so the keyboard covers inputs
 * of a web page (Android issue 5497). This resizes the content child to the visible frame instead.
 */
class AndroidBug5497Workaround private constructor(content: FrameLayout) {
    private val child: View = content.getChildAt(0)
    private val params = child.layoutParams
    private var usableHeightPrevious = 0

    init {
        child.viewTreeObserver.addOnGlobalLayoutListener { possiblyResizeChildOfContent() }
    }

    private fun possiblyResizeChildOfContent() {
        val r = Rect().also { child.getWindowVisibleDisplayFrame(it) }
        val usableHeightNow = r.bottom
        // Global layout fires often; only a change in visible height leads to a resize.
        if (usableHeightNow == usableHeightPrevious) return
        val fullHeight = child.rootView.height
        // A difference above a quarter of the screen means the keyboard is shown.
        params.height = if (fullHeight - usableHeightNow > fullHeight / 4) usableHeightNow else FrameLayout.LayoutParams.MATCH_PARENT
        child.requestLayout()
        usableHeightPrevious = usableHeightNow
    }

    companion object {
        /** Installs once per activity; a null activity or an empty content view is ignored. */
        fun assistActivity(activity: Activity?) {
            val content = activity?.findViewById<FrameLayout>(android.R.id.content) ?: return
            // The tag marks an installed instance, so a second call adds no second listener.
            if (content.childCount == 0 || content.tag is AndroidBug5497Workaround) return
            content.tag = AndroidBug5497Workaround(content)
        }
    }
}
