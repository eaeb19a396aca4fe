/*
 * Supplies the enter, exit and pop animations that NextPageNavOptions applies when navigating to
 * the next page.
 */
package com.renlator.ada.ui.login

import androidx.navigation.AnimBuilder
import com.renlator.ada.R

/**
 * Factory for creating animation builder for nextPage.
 */
internal val NextPageAnimBuilder: (AnimBuilder) -> Unit = { anim: AnimBuilder ->
  anim.apply {
    enter = R.anim.slide_in_right
    exit = R.anim.slide_out_left
    // popEnter and popExit run when this destination is popped, returning to the previous page.
    popEnter = R.anim.slide_in_left
    popExit = R.anim.slide_out_right
  }
}
