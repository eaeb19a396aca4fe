/*
 * Pairs a task's id and completion with its TaskView; only viewed can change after construction.
 */
package com.renlator.ada.data.model

import androidx.annotation.Keep

@Keep
data class TaskListModel(
    val id: String,
    val completed: Boolean,
    var viewed: Boolean,
    val view: TaskView,
)
