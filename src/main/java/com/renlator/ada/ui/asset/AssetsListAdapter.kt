/*
 * Shows a list of credit changes in a RecyclerView, with one row per CreditsChangeItem giving a
 * type badge, a signed amount, a source line and a time line. Submitted lists are compared through
 * AssetsListDiffCallback. onCreateViewHolder inflates a row binding, and onBindViewHolder looks up
 * the item at the position and hands it to AssetViewHolder.bind, which sets every view of the row.
 * The overload that takes payloads does a full rebind only when the payload list is empty.
 */
package com.renlator.ada.ui.asset

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renlator.ada.R
import com.renlator.ada.core.util.yyyyMMddHHmmDot
import com.renlator.ada.data.model.CreditsChangeItem
import com.renlator.ada.databinding.AdapterAssetsListItemLayoutBinding

class AssetsListAdapter : ListAdapter<CreditsChangeItem, AssetsListAdapter.AssetViewHolder>(AssetsListDiffCallback()) {
    inner class AssetViewHolder(
        val binding: AdapterAssetsListItemLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CreditsChangeItem) {
            with(binding) {
                // A creditType of 2 gets the blue album badge and the images label. Any other
                // value, including one not expected here, gets the violet dialog styling.
                if (item.creditType == 2) {
                    iftvType.setTextColor(ContextCompat.getColor(root.context, R.color.blue05))
                    iftvType.setBackgroundResource(R.drawable.bg_rectangle_radius_4_blue01)
                    iftvType.text = root.context.getString(R.string.photo_album_line)
                    tvType.text = root.context.getString(R.string.vip_center_images)
                } else {
                    iftvType.setTextColor(ContextCompat.getColor(root.context, R.color.violet05))
                    iftvType.setBackgroundResource(R.drawable.bg_rectangle_radius_4_violet01)
                    iftvType.text = root.context.getString(R.string.question_answer_line)
                    tvType.text = root.context.getString(R.string.vip_center_dialogs)
                }
                // Only a changeType of exactly "CONSUME" counts as spending. For example, credit 5
                // shows as "-5" in text02, and any other changeType shows "+5" in violet06.
                val count = if (item.changeType == "CONSUME") "-${item.credit}" else "+${item.credit}"
                val countColor = if (item.changeType == "CONSUME") ContextCompat.getColor(root.context, R.color.text02) else ContextCompat.getColor(root.context, R.color.violet06)
                tvCount.text = count
                tvCount.setTextColor(countColor)
                // Each format string gets one value: the item's description here, and the
                // createTime formatted by yyyyMMddHHmmDot on the next line.
                val source = root.context.getString(R.string.assets_list_item_source).format(item.description)
                val time = root.context.getString(R.string.assets_list_item_time).format(item.createTime.yyyyMMddHHmmDot)
                tvSource.text = source
                tvTime.text = time
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AssetViewHolder {
        val binding = AdapterAssetsListItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AssetViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: AssetViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onBindViewHolder(
        holder: AssetViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        // When payloads is empty, super falls back to the two-argument onBindViewHolder and the
        // whole row is rebound. When payloads is not empty, the row is left as it is.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
