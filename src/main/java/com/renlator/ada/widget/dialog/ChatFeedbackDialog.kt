/*
 * Bottom sheet where the user picks any number of feedback tags from the given strings and can
 * type free text, then hands the result to onSubmit. onCreate wires the done and close buttons,
 * then fills the flex layout with one inflated tag view per string. Tapping a tag toggles it in
 * selectedSet and swaps its background and text colour. Done copies the set, appends any non-blank
 * input, calls onSubmit and then dismisses.
 */
package com.renlator.ada.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.BaseBottomDialog
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.widget.IconFontTextView
import com.renlator.ada.widget.ScrollEdittext
import com.google.android.flexbox.FlexboxLayout

class ChatFeedbackDialog(
    context: Context,
    private val stringArray: List<String>,
    private val onSubmit: (List<String>) -> Unit
) : BaseBottomDialog(context) {
    companion object {
        val TAG: String? = ChatFeedbackDialog::class.simpleName
    }

    /**
     * These lookups are lazy and first run in onCreate after super.onCreate. Each result is
     * nullable, so a missing view skips its wiring.
     */
    private val flexView by lazy { findViewById<FlexboxLayout>(R.id.flexbox_layout) }
    private val etInput by lazy { findViewById<ScrollEdittext>(R.id.et_feedback) }
    private val gbDone by lazy { findViewById<TextView>(R.id.tv_done) }
    private val tvClose by lazy { findViewById<IconFontTextView>(R.id.iftv_close) }
    /**
     * Being a set, a second tap on a tag removes it instead of adding a duplicate. mutableSetOf
     * keeps insertion order, so submitted tags follow the order they were picked.
     */
    private val selectedSet = mutableSetOf<String>()

    override fun initView(view: View) {
        setCanceledOnTouchOutside(true)
    }

    override fun layoutId(): Int = R.layout.dialog_ai_feedback_layout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gbDone?.clickWithTrigger {
            // Selected tags plus the free-text input, if any
            val list = selectedSet.toMutableList()
            // Input of only spaces is left out. Other text is added as typed, untrimmed, after the
            // tags.
            if (etInput?.text.toString().isNotBlank()) {
                list.add(etInput?.text.toString())
            }
            onSubmit.invoke(list)
            dismiss()
        }
        tvClose?.clickWithTrigger {
            dismiss()
        }
        setData(stringArray)
    }

    private fun setData(stringArray: List<String>) {
        // Clearing first stops a repeat call from stacking tags; selectedSet itself is kept.
        flexView?.removeAllViews()
        stringArray.forEach { tag ->
            val view = LayoutInflater.from(context).inflate(R.layout.adapter_ai_feedback_tag_view, flexView, false) as TextView
            view.text = tag
            view.clickWithTrigger {
                // Equal strings in stringArray share one set entry: tapping the first "A" selects
                // "A", and the second "A" view still looks unselected.
                if (selectedSet.contains(tag)) {
                    selectedSet.remove(tag)
                    view.setBackgroundResource(R.drawable.bg_ai_feedback_unselected)
                    view.setTextColor(ContextCompat.getColor(context, R.color.text02))
                } else {
                    selectedSet.add(tag)
                    view.setBackgroundResource(R.drawable.bg_ai_feedback_selected)
                    view.setTextColor(ContextCompat.getColor(context, R.color.text01))
                }
            }
            flexView?.addView(view)
        }
    }
}
