/*
 * Fills each row of the session report list. It hides the top divider on the first row and builds
 * the title from the session name, the dialog string and the session time. It then sets the status
 * line's text and colour from the item's report generation status.
 */
package com.renlator.ada.ui.report.list

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renlator.ada.R
import com.renlator.ada.data.model.AIImageStatus
import com.renlator.ada.data.model.AISessionReportItem

class AIReportListAdapter :
    BaseQuickAdapter<AISessionReportItem, BaseViewHolder>(R.layout.adapter_ai_report_list_item) {

    override fun convert(holder: BaseViewHolder, item: AISessionReportItem) {
        // The else branch is needed because recycled holders keep the gone state set for an
        // earlier position.
        if (holder.bindingAdapterPosition == 0) {
            holder.setGone(R.id.view_top_divider, true)
        } else {
            holder.setGone(R.id.view_top_divider, false)
        }

        holder.setText(R.id.tv_report_time, item.sessionName+context.getString(R.string.dialog)+" "+item.sessionTime)

        // 根据状态显示不同的文本和颜色
        when (item.status) {
            // Loading and failure show fixed strings in text03. Only a completed report shows the
            // item's own encourage text, in text01.
            AIImageStatus.LOADING.status -> {
                holder.setText(R.id.tv_encourage, context.getString(R.string.report_detail_report_generating))
                holder.setTextColor(R.id.tv_encourage, ContextCompat.getColor(context, R.color.text03))
            }
            AIImageStatus.FAIL.status -> {
                holder.setText(R.id.tv_encourage, context.getString(R.string.report_detail_report_generate_error))
                holder.setTextColor(R.id.tv_encourage, ContextCompat.getColor(context, R.color.text03))
            }
            AIImageStatus.COMPLETE.status -> {
                holder.setText(R.id.tv_encourage, item.encourage)
                holder.setTextColor(R.id.tv_encourage, ContextCompat.getColor(context, R.color.text01))
            }
        }
    }
}
