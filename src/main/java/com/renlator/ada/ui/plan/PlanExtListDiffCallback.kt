/*
 * Tells DiffUtil how to compare PlanListItemModel rows in the plan extension list.
 */
package com.renlator.ada.ui.plan

import androidx.recyclerview.widget.DiffUtil

import com.renlator.ada.data.model.PlanListItemModel

class PlanExtListDiffCallback : DiffUtil.ItemCallback<PlanListItemModel>() {

    override fun areItemsTheSame(oldItem: PlanListItemModel, newItem: PlanListItemModel): Boolean {
        // Items match by id, so an item whose id changes counts as a removal plus an insertion.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: PlanListItemModel, newItem: PlanListItemModel): Boolean {
        // Called only for items with the same id; if equals() fails, DiffUtil rebinds the row.
        return oldItem == newItem
    }
}
