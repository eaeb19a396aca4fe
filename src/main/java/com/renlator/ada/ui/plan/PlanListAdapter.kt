/*
 * Binds each plan item into a selectable card that shows prices, an optional label tag, a discount
 * tag and bullet lists of benefits and descriptions. ListAdapter diffs submitted lists with
 * PlanListDiffCallback, and bind runs for each full rebind. A tap records the tapped position in
 * selectPos and then calls onItemClick. Each holder reads the shared selectPos to decide whether
 * its root is selected.
 */
package com.renlator.ada.ui.plan

import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.core.util.setUnorderedList
import com.renlator.ada.data.model.PlanListItemModel
import com.renlator.ada.databinding.AdapterPlanListItemLayoutBinding

class PlanListAdapter(
    val onItemClick: (PlanListItemModel) -> Unit
) : ListAdapter<PlanListItemModel, PlanListAdapter.PlanListViewHolder>(PlanListDiffCallback()) {
    /**
     * The position of the selected card, shared by every holder and starting at the first item.
     * Changing it through setSelectPos or a tap only affects cards as they are bound again.
     */
    private var selectPos = 0
    fun setSelectPos(number: Int){
        selectPos = number
    }
    inner class PlanListViewHolder(
        val binding: AdapterPlanListItemLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PlanListItemModel) {
            // The selected state is decided at bind time by comparing adapter positions, so a card
            // only reflects a new selectPos once it is rebound.
            binding.root.isSelected = selectPos == bindingAdapterPosition
            binding.tvPlanName.text = item.name
            // Prices are stored in cents
            binding.tvPrice.text =  (item.payPrice?.toFloat()?.div(100)).toString()
            binding.tvUnit.text =  item.attributes?.currency
            // When both prices are equal, including when both are null, the struck-through
            // original price is hidden. Otherwise it is shown as currency plus the price divided
            // by 100.
            if(item.originalPrice == item.payPrice){
                binding.tvOriginPrice.visibility = View.GONE
            }else{
                binding.tvOriginPrice.visibility = View.VISIBLE
                binding.tvOriginPrice.text = "${item.attributes?.currency}${item.originalPrice?.toFloat()?.div(100)}"
                binding.tvOriginPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            }
            if(!item.labels.isNullOrEmpty()){
                binding.tagMain.setTagText(item.labels.first().name ?: "")
                try {
                    // Only the first label is used. If parsing its color throws, the fixed
                    // fallback color is used instead so that binding still completes.
                    binding.tagMain.setTagBackgroundColor(Color.parseColor(item.labels.first().color))
                } catch (e: Exception) {
                    binding.tagMain.setTagBackgroundColor(Color.parseColor("#FEE4E7"))
                }
                binding.tagMain.visibility = View.VISIBLE
            }else{
                binding.tagMain.visibility = View.GONE
            }
            // The discount tag appears only for a non-null, non-empty priceDiscount string.
            if(item.attributes?.priceDiscount.isNullOrEmpty()){
                binding.tagDiscount.visibility = View.GONE
            }else{
                binding.tagDiscount.setTagText(item.attributes?.priceDiscount ?: "")
                binding.tagDiscount.visibility = View.VISIBLE
            }
            binding.tvUnitPrice.text = item.attributes?.unitPriceDescription
            binding.tvDiscountUnitPrice.text = item.attributes?.unitDiscountPriceDescription
            binding.tvDiscountUnitPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvBenefit.setUnorderedList(item.attributes?.benefitFeatures?: arrayListOf())
            binding.tvDesc.setUnorderedList(item.attributes?.description?: arrayListOf())

            binding.root.clickWithTrigger {
                // The position is read when the tap happens, not at bind time, so it matches the
                // card's current place in the list.
                selectPos = bindingAdapterPosition
                onItemClick.invoke(item)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanListViewHolder {
        val binding =
            AdapterPlanListItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlanListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PlanListViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onBindViewHolder(
        holder: PlanListViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Any non-empty payload skips binding entirely, so payload-based partial updates leave the
        // view as it was. Empty payloads fall through to super, which ends in the two-argument
        // onBindViewHolder.
        if (!payloads.isEmpty()) {
            return
        }
        super.onBindViewHolder(holder, position, payloads)
    }
}
