/*
 * Shows register-source options as a list in which each row's text view is marked selected when
 * its text is in selectList. refreshSelectList replaces that set and redraws every row.
 */
package com.renlator.ada.ui.login

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renlator.ada.R
import com.renlator.ada.data.model.RegisterQuestionOptions

class SourceSelectionAdapter : BaseQuickAdapter<RegisterQuestionOptions, BaseViewHolder>(R.layout.adapter_register_source_item) {

    val selectList: MutableList<String> = ArrayList()

    override fun convert(holder: BaseViewHolder, item: RegisterQuestionOptions) {
        val tv = holder.getView<TextView>(R.id.tv_source)
        holder.setText(R.id.tv_source, item.text)
        // Matching is by option text, so two options with the same text are selected together.
        tv.isSelected = selectList.contains(item.text)
    }

    fun refreshSelectList(selects: List<String>) {
        selectList.clear()
        selectList.addAll(selects)
        notifyDataSetChanged()
    }

}
