/*
 * Shows a divider-line row for any TUIMessageBean using the renlator_custom_message_divider_line
 * layout. No per-message content is bound.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.renlator

import android.view.View
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder
import com.tencent.qcloud.tuikit.tuichat.R

class RenlatorDividerLineMessageHolder(itemView: View) : MessageBaseHolder<TUIMessageBean>(itemView) {
    override fun getVariableLayout(): Int {
        return R.layout.renlator_custom_message_divider_line
    }

    override fun layoutViews(msg: TUIMessageBean?, position: Int) {
        super.layoutViews(msg, position)
        // This comes after super.layoutViews so that any timestamp the base binding shows is
        // hidden again.
        chatTimeText.visibility = View.GONE
    }
}
