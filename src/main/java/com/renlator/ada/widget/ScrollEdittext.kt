package com.renlator.ada.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * A multi-line EditText that keeps vertical drags for itself while its text can scroll, so it
 * still scrolls inside a scrolling parent or a bottom sheet.
 */
class ScrollEdittext @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // True whenever the text overflows, even at its top or bottom edge, so the parent stays
        // locked out for the whole drag.
        val canScroll = canScrollVertically(1) || canScrollVertically(-1)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE ->
                parent?.requestDisallowInterceptTouchEvent(canScroll)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                parent?.requestDisallowInterceptTouchEvent(false)
        }
        // Always passed on, so editing, selection and the text's own scrolling still work.
        return super.onTouchEvent(event)
    }
}
