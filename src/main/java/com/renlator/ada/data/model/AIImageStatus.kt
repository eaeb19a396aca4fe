package com.renlator.ada.data.model

/**
 * 图片状态
 * 10 = 图片生成中；20 = 图片生成完毕，30 = 图片生成失败
 */
enum class AIImageStatus(val status: Int?){
    /**
     * EMPTY carries a null status, so it can stand for a missing status value alongside the three
     * numeric codes.
     */
    COMPLETE(20), LOADING(10), FAIL(30), EMPTY(null)
}
