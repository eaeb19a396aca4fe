package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.renlator

import android.util.Log
import android.view.View
import android.widget.TextView
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.renlator.RenlatorWeakMessageBean

class RenlatorWeakMessageHolder(itemView: View) : MessageBaseHolder<TUIMessageBean>(itemView) {
    override fun getVariableLayout(): Int {
        return R.layout.renlator_custom_message_weak
    }

    /**
     * A message that is not a RenlatorWeakMessageBean throws during the cast; it is caught and
     * logged, and the text keeps what the recycled view last showed.
     */
    override fun layoutViews(msg: TUIMessageBean?, position: Int) {
        super.layoutViews(msg, position)
        try {
            val tvOneLineContent: TextView = itemView.findViewById(R.id.tv_one_line_content)
            msg as RenlatorWeakMessageBean
            val weakMessage = msg.weakMessage
            // A missing weak message or content clears the line instead of leaving old text.
            tvOneLineContent.text = weakMessage?.content ?: ""
        } catch (e: Exception) {
            Log.e("消息列表", "系统消息解析失败: RenlatorWeakMessageBean ${e.message}")
        }
    }
}
