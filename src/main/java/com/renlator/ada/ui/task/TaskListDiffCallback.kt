/*
 * DiffUtil matches TaskListModel rows by id, and rebinds a matched row only when its old and new
 * models are not equal.
 */
package com.renlator.ada.ui.task

import androidx.recyclerview.widget.DiffUtil

import com.renlator.ada.data.model.TaskListModel

class TaskListDiffCallback : DiffUtil.ItemCallback<TaskListModel>() {

    override fun areItemsTheSame(oldItem: TaskListModel, newItem: TaskListModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: TaskListModel, newItem: TaskListModel): Boolean {
        return oldItem == newItem
    }
}
