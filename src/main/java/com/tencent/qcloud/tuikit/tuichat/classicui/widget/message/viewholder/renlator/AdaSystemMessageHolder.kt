/*
 * Draws a system notice row for an AdaMessageBean. It gives the base holder the
 * ada_custom_system_message layout, and after the base binding it hides the timestamp and shows
 * the bean's text.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.renlator

import android.view.View
import android.widget.TextView
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.renlator.AdaMessageBean

class AdaSystemMessageHolder(itemView: View) : MessageBaseHolder<AdaMessageBean>(itemView) {
    override fun getVariableLayout(): Int {
        return R.layout.ada_custom_system_message
    }

    override fun layoutViews(msg: AdaMessageBean?, position: Int) {
        super.layoutViews(msg, position)
        // This runs after super.layoutViews, so the time label is hidden even if the base binding
        // showed it.
        chatTimeText.visibility = View.GONE
        val tvContent = itemView.findViewById<TextView>( R.id.tv_content)
        tvContent.text = msg?.text

    }
}
