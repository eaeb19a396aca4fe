/*
 * Makes the first occurrence of a keyword inside a text clickable by attaching a ClickableSpan.
 * The span runs the given action and styles the keyword with an optional colour, bold and
 * underline.
 */
package com.renlator.ada.core.util

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

object ClickableTextBuilder {

    fun build(
        fullText: CharSequence,
        keyword: String,
        clickAction: () -> Unit,
        color: Int? = null,
        isBold: Boolean? = false,
        underline: Boolean = false
    ): SpannableStringBuilder {
        // A SpannableStringBuilder passed in is modified in place and returned, not copied.
        val spannable = if (fullText is SpannableStringBuilder) fullText else SpannableStringBuilder(fullText)

        // Only the first match is linked. An empty keyword matches at 0 and yields a zero-length
        // span.
        val startIndex = fullText.indexOf(keyword)
        if (startIndex == -1) {
            Logger.w("ClickableText", "Keyword '$keyword' not found in text.")
            return spannable
        }
        val endIndex = startIndex + keyword.length

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                clickAction()
            }

            override fun updateDrawState(ds: TextPaint) {
                color?.let { ds.color = it }
                // A null or false isBold sets the default typeface, replacing any bold the text
                // already had.
                ds.typeface = if (isBold == true) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                ds.isUnderlineText = underline
            }
        }

        spannable.setSpan(
            clickableSpan,
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannable
    }

}
