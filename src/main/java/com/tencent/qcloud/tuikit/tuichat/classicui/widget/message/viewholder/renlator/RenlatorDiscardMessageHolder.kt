/*
 * Binds a discarded-message row. It supplies the renlator_custom_message_discard layout, and
 * layoutViews adds nothing to the base binding, so the row shows that layout's static content.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.renlator

import android.view.View
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.renlator.RenlatorDiscardMessageBean

class RenlatorDiscardMessageHolder(itemView: View) : MessageBaseHolder<RenlatorDiscardMessageBean>(itemView) {

    override fun getVariableLayout(): Int {
        return R.layout.renlator_custom_message_discard
    }

    override fun layoutViews(msg: RenlatorDiscardMessageBean?, position: Int) {
        super.layoutViews(msg, position)
    }
}
