/*
 * Describes one registration question; placeholder and options may be null.
 */
package com.renlator.ada.data.model

data class RegisterQuestion(
    val type: String,
    val title: String,
    val placeholder: String?, // 输入框占位符
    val options: List<RegisterQuestionOptions>? // 选项
)
