/*
 * Binds a system message card with up to three text lines: title, subtitle and content. Each line
 * is shown only when its value is non-empty and set to GONE otherwise, so a recycled row drops
 * lines it no longer needs. The content line is aligned from contentAlign. A tap on the card is
 * logged through Tracker and then forwarded to the base holder's content frame.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.renlator

import android.util.Log
import android.widget.LinearLayout
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.renlator.RenlatorSystemMessageBean
import android.view.Gravity
import android.view.View

class RenlatorSystemMessageHolder(itemView: View) : MessageBaseHolder<TUIMessageBean>(itemView) {
    override fun getVariableLayout(): Int {
        return R.layout.renlator_custom_message_system
    }

    /**
     * Any failure, including a msg that is not a RenlatorSystemMessageBean, is logged and leaves the
     * row partly bound.
     */
    override fun layoutViews(msg: TUIMessageBean, position: Int) {
        super.layoutViews(msg, position)
        try {
            val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
            val tvSubTitle = itemView.findViewById<TextView>(R.id.tv_sub_title)
            val tvThirdTitle = itemView.findViewById<TextView>(R.id.tv_third_title)
            // The click listener is set before the cast, so a row whose cast fails still forwards
            // taps.
            itemView.findViewById<LinearLayout>(R.id.linear_system_msg).setOnClickListener {
                Tracker.onClick(it)
                // Forwarding to msgContentFrame reuses whatever click handling the base holder put
                // on the content frame.
                msgContentFrame.performClick()
            }
            msg as RenlatorSystemMessageBean
            val systemMessage = msg.systemMessage
            // A null systemMessage hides all three lines; in the else branches, isNullOrEmpty
            // being false means systemMessage is non-null, so the !! cannot throw.
            if (systemMessage?.title.isNullOrEmpty()) {
                tvTitle.visibility = View.GONE
            } else {
                tvTitle.visibility = View.VISIBLE
                tvTitle.text = systemMessage!!.title
            }
            if (systemMessage?.subTitle.isNullOrEmpty()) {
                tvSubTitle.visibility = View.GONE
            } else {
                tvSubTitle.visibility = View.VISIBLE
                tvSubTitle.text = systemMessage!!.subTitle
            }
            if (systemMessage?.content.isNullOrEmpty()) {
                tvThirdTitle.visibility = View.GONE
            } else {
                tvThirdTitle.visibility = View.VISIBLE
                tvThirdTitle.text = systemMessage!!.content
                // The values are matched exactly, so "Left", null or any other value falls through
                // to centered.
                if (systemMessage.contentAlign == "left") { // 左对齐
                    tvThirdTitle.gravity = Gravity.LEFT
                } else if (systemMessage.contentAlign == "right") {  // 右对齐
                    tvThirdTitle.gravity = Gravity.RIGHT
                } else {  // 居中显示（默认）
                    tvThirdTitle.gravity = Gravity.CENTER
                }
            }
        } catch (e: Exception) {
            Log.e("消息列表", "系统消息解析失败: RenlatorSystemMessageBean ${e.message}")
        }
    }
}
