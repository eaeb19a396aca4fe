package com.renlator.ada.core.base.mvi

import android.os.Bundle
import androidx.navigation.NavOptions

/**
 * 导航指令，用于 MVI 规范中封装路由操作意图信息
 * 建议配合 Navigation 组件使用，可定义具体的路由跳转参数
 */
sealed class NavigationCommand {
    /** 返回上一页 */
    data object Back : NavigationCommand()
    
    /** 
     * 通过 IDs 进行跳转 
     * @param destinationId 目标页面节点 ID
     * @param args 携带的参数Bundle
     * @param navOptions NavOptions 配置
     */
    data class To(
        val destinationId: Int,
        val args: Bundle? = null, 
        val navOptions: NavOptions? = null
    ) : NavigationCommand()
    
    /**
     * 返回到指定的目标页面
     * @param destinationId 目标页面节点 ID
     * @param inclusive 是否弹出包含目标页面
     */
    data class BackTo(
        val destinationId: Int, 
        val inclusive: Boolean = false
    ) : NavigationCommand()

    /**
     * 完全开启一个全新的页面栈（会清除此前所有栈元素并将目标页压入为根）
     * @param destinationId 新根页面的 ID
     * @param args 携带的参数
     */
    data class ClearAllAndNavigate(
        val destinationId: Int,
        val args: Bundle? = null
    ) : NavigationCommand()
}
