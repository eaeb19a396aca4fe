/*
 * Lets DiffUtil match credit-change rows by their id and rebind a matched row only when equals
 * reports that the old and new items differ.
 */
package com.renlator.ada.ui.asset

import androidx.recyclerview.widget.DiffUtil

import com.renlator.ada.data.model.CreditsChangeItem

class AssetsListDiffCallback : DiffUtil.ItemCallback<CreditsChangeItem>() {

    override fun areItemsTheSame(oldItem: CreditsChangeItem, newItem: CreditsChangeItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: CreditsChangeItem, newItem: CreditsChangeItem): Boolean {
        return oldItem == newItem
    }
}
