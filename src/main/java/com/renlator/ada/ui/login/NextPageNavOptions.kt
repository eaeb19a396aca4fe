package com.renlator.ada.ui.login

import androidx.navigation.NavOptionsBuilder

/**
 * Factory for creating navigation options for nextPage.
 */
internal val NextPageNavOptions: (NavOptionsBuilder) -> Unit = { navOptions: NavOptionsBuilder ->
  navOptions.apply {
    // Each step pushes a new entry, even when that destination is already on top.
    launchSingleTop = false
    anim(NextPageAnimBuilder)
  }
}
