/*
 * Shows topic statistics in a bottom sheet: a whole-number total percentage, a gradient bar for
 * the total, and three ring progress views for agree, disagree and chat. initView binds every view
 * into lateinit fields and gives each ring its three colors. refreshData then pushes one set of
 * values to all five widgets, so it must run only after initView, or reading a field throws
 * UninitializedPropertyAccessException.
 */
package com.renlator.ada.widget.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.graphics.toColorInt

import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.BaseBottomDialog
import com.renlator.ada.widget.GradientProgressBar
import com.renlator.ada.widget.RingProgressView

class AITopicStatusDialog(context: Context) : BaseBottomDialog(context) {
    override fun layoutId(): Int = R.layout.dialog_ai_topics_statistics

    private lateinit var tvTopicsTotalPercent: TextView
    private lateinit var totalProgress: GradientProgressBar
    private lateinit var progressAgree: RingProgressView
    private lateinit var progressDisagree: RingProgressView
    private lateinit var progressChat: RingProgressView

    override fun initView(view: View) {
        tvTopicsTotalPercent = view.findViewById(R.id.tv_topics_total_percent)
        totalProgress = view.findViewById(R.id.total_progress)
        progressAgree = view.findViewById(R.id.progress_agree)
        progressDisagree = view.findViewById(R.id.progress_disagree)
        progressChat = view.findViewById(R.id.progress_chat)

        //初始化颜色 背景色 进度色 结束色
        progressAgree.setColors(
            "#FAF3FD".toColorInt(),
            "#EBC5F9".toColorInt(),
            "#C57ED0".toColorInt()
        )
        progressDisagree.setColors(
            "#F9FAFB".toColorInt(),
            "#EAEDF2".toColorInt(),
            "#9AA0A4".toColorInt()
        )
        progressChat.setColors(
            "#E9F5FD".toColorInt(),
            "#97F6BD".toColorInt(),
            "#96CDFF".toColorInt()
        )
    }

    /**
     * Values go to each widget unchanged; no range checking or scaling happens here.
     */
    fun refreshData(
        total: Float,
        agree: Float,
        disAgree: Float,
        chat: Float
    ) {
        // toInt truncates toward zero, so a total of 87.9 shows as "87" while the bar still
        // receives 87.9.
        tvTopicsTotalPercent.text = total.toInt().toString()
        totalProgress.setProgress(total, true)
        progressAgree.setProgress(agree, true)
        progressDisagree.setProgress(disAgree, true)
        progressChat.setProgress(chat, true)

    }
}
