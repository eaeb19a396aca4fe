/*
 * Turns each NavigationCommand into the matching NavController call, so callers can hand commands
 * to one injected singleton instead of driving the controller directly.
 */
package com.renlator.ada.core.navigation

import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.renlator.ada.core.base.mvi.NavigationCommand
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 统一导航管理器
 * 
 * 封装导航操作，处理导航命令
 */
@Singleton
class NavigationManager @Inject constructor() {
    
    /**
     * 执行导航命令
     */
    fun navigate(navController: NavController, command: NavigationCommand) {
        when (command) {
            is NavigationCommand.To -> {
                navController.navigate(
                    command.destinationId,
                    command.args,
                    command.navOptions
                )
            }
            is NavigationCommand.Back -> {
                // The Boolean returned by popBackStack is ignored, so a pop with nothing to pop
                // has no visible effect.
                navController.popBackStack()
            }
            is NavigationCommand.BackTo -> {
                navController.popBackStack(command.destinationId, command.inclusive)
            }
            is NavigationCommand.ClearAllAndNavigate -> {
                val navOptions = navOptions {
                    // popUpTo(0) with inclusive set is what this branch uses to pop every entry
                    // before navigating. launchSingleTop keeps a single copy of the destination on
                    // top. These options are built locally for this branch.
                    popUpTo(0) {
                        inclusive = true
                    }
                    launchSingleTop = true
                }
                navController.navigate(
                    command.destinationId,
                    command.args,
                    navOptions
                )
            }
        }
    }
}
