/*
 * Shows plan items in a RecyclerView, each with name, price, currency, unit price, benefits and
 * description, and tracks one selected row. ListAdapter diffs submitted lists with
 * PlanExtListDiffCallback, onCreateViewHolder inflates a row binding, and bind fills it from the
 * item. A click stores the row position in selectPos and passes the item to onItemClick.
 */
package com.renlator.ada.ui.plan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.core.util.setUnorderedList
import com.renlator.ada.data.model.PlanListItemModel
import com.renlator.ada.databinding.AdapterPlanExtListItemLayoutBinding

class PlanExtListAdapter(
    val onItemClick: ((PlanListItemModel) -> Unit)
) : ListAdapter<PlanListItemModel, PlanExtListAdapter.PlanExtListViewHolder>(PlanExtListDiffCallback()) {


    /**
     * Position of the selected row, starting at the first row; bind compares it with each holder's
     * bindingAdapterPosition to set the selected state.
     */
    var selectPos = 0

    inner class PlanExtListViewHolder(val binding: AdapterPlanExtListItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PlanListItemModel) {
            binding.root.isSelected = selectPos == bindingAdapterPosition
            binding.tvPlanName.text = item.name
            // Divides payPrice by 100; for an integer value, 1999 shows as 19. A null payPrice
            // shows the text null, because toString runs on the null result.
            binding.tvPrice.text = item.payPrice?.div(100).toString()
            binding.tvUnit.text = item.attributes?.currency
            binding.tvUnitPrice.text = item.attributes?.unitPriceDescription

            // An empty list stands in when there are no benefit features.
            binding.tvBenefit.setUnorderedList(
                item.attributes?.benefitFeatures ?: arrayListOf()
            )
            // joinToString separates entries with a comma and space.
            binding.tvDesc.text = item.attributes?.description?.joinToString()
            binding.root.clickWithTrigger {
                // Reads the holder's position at click time, not at bind time, before the item
                // goes to the callback.
                selectPos = bindingAdapterPosition
                onItemClick.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanExtListViewHolder {
        val binding = AdapterPlanExtListItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PlanExtListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PlanExtListViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onBindViewHolder(
        holder: PlanExtListViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // When payloads are present the row is left unchanged; without payloads the default path
        // leads to the two-argument onBindViewHolder and a full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
