package com.renlator.ada.domain.model

/**
 * 工具箱红点
 * @param report 报告
 * @param topic 话题
 * @param collection 收藏消息
 * @param letter 信箋
 * @param notice 通知
 * @param task 任务
 * @param gallery 相册
 */
data class ToolboxRedDotModel(
    var report : Boolean = false,

    var topic: Boolean = false,

    var collection: Boolean = false,

    var letter: Boolean = false,

    var notice: Boolean = false,

    var task: Boolean = false,

    var gallery: Boolean = false,
) {
    /**
     * Lists every flag, so a new flag must be added here and in getRedDot.
     */
    override fun toString(): String {
        return "report is ${report}, topic is ${topic}, collection is ${collection}, letter is ${letter}, notice is ${notice}, task is ${task}, gallery is ${gallery}"
    }

    /**
     * True when any single section has a red dot; all seven flags false gives false.
     */
    fun getRedDot(): Boolean {
        return report || topic || collection || letter || notice || task || gallery
    }
}
