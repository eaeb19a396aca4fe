package com.renlator.ada.data.model

// 事件处理结果数据模型
data class EventResultModel(
    val toast: String?  // 用于客户端显示消息
)
