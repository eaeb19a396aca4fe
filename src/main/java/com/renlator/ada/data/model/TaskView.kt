/*
 * Groups four non-null strings that TaskListModel embeds as its view.
 */
package com.renlator.ada.data.model

import androidx.annotation.Keep

@Keep
data class TaskView(
    val icon: String,
    val title: String,
    val content: String,
    val target: String,
)
