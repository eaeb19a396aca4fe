package com.renlator.ada.core.util

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView

/**
 * Click listener that drops clicks arriving within [time] ms of the last accepted one on this view.
 */
fun <T : View> T.clickWithTrigger(time: Long = 600, block: (T) -> Unit) {
    // Each listener has its own last, so every view has its own window; the first click always
    // passes.
    var last = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - last >= time) {
            last = now
            @Suppress("UNCHECKED_CAST")
            block(it as T)
        }
    }
}

/** Sets the text only when it differs, keeping the cursor at the end. */
fun EditText.setTextIfChanged(value: String?) {
    val newText = value ?: ""
    // Equal text is left alone, so the cursor does not jump and text watchers do not fire.
    if (text?.toString() == newText) return
    setText(newText)
    setSelection(newText.length)
}

fun CompoundButton.setCheckStatusIfChanged(checked: Boolean) {
    if (isChecked != checked) isChecked = checked
}

/** Shows the items one per line, each with a bullet. */
fun TextView.setUnorderedList(items: List<String>) {
    val builder = SpannableStringBuilder()
    items.forEachIndexed { index, item ->
        val start = builder.length
        builder.append(item)
        // No newline after the last item, so no empty bulleted line follows it.
        if (index < items.size - 1) builder.append("\n")
        builder.setSpan(BulletSpan(context.dp2px(6f)), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    text = builder
}
