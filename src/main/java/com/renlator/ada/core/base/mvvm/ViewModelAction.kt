/*
 * Lists the actions a ViewModel can emit and maps numeric ids back to them. The actions cover
 * showing or hiding loading, long or short toasts, and switching between content, empty, error,
 * progress and network-error views.
 */
package com.renlator.ada.core.base.mvvm

/**
 * ViewModel发出的动作类型
 */
enum class ViewModelAction(id: Int) {

    /**
     * 显示loading页面，给出默认提示
     */
    ACTION_SHOW_LOADING(1),

    /**
     * 显示loading页面，用从ViewModel中获取的提醒来更新loading页面的提醒
     */
    ACTION_SHOW_LOADING_WITH_MSG(2),

    /**
     * 取消显示loading页面。
     */
    ACTION_HIDE_LOADING(3),

    /**
     * 长时间显示弹窗
     */
    ACTION_TOAST_LONG(4),

    /**
     * 短时间显示弹窗
     */
    ACTION_TOAST_SHORT(5),

    /**
     * 显示内容视图
     */
    SHOW_CONTENT_VIEW(6),

    /**
     * 显示空视图
     */
    SHOW_EMPTY_VIEW(7),

    /**
     * 显示异常视图
     */
    SHOW_ERROR_VIEW(8),

    /**
     * 显示进度视图
     */
    SHOW_PROGRESS_VIEW(9),

    /**
     * 显示网络错误视图
     */
    SHOW_NETWORK_ERROR_VIEW(10),

    /**
     * 默认动作
     */
    NONE(11);

    companion object {

        /**
         * JvmStatic lets Java callers use ViewModelAction.getAction directly, without going
         * through Companion.
         */
        @JvmStatic
        fun getAction(id: Int): ViewModelAction {
            // Ids 1 through 10 map one-to-one to the declared actions. 11, 0, negative numbers and
            // any other value all give NONE.
            return when (id) {
                1 -> ACTION_SHOW_LOADING
                2 -> ACTION_SHOW_LOADING_WITH_MSG
                3 -> ACTION_HIDE_LOADING
                4 -> ACTION_TOAST_LONG
                5 -> ACTION_TOAST_SHORT
                6 -> SHOW_CONTENT_VIEW
                7 -> SHOW_EMPTY_VIEW
                8 -> SHOW_ERROR_VIEW
                9 -> SHOW_PROGRESS_VIEW
                10 -> SHOW_NETWORK_ERROR_VIEW
                else -> NONE
            }
        }

    }
}
