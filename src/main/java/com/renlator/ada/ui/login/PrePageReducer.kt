package com.renlator.ada.ui.login

import com.renlator.ada.ui.login.InputStepViewModel.InputStepState

/**
 * Factory for creating reducer function for prePage.
 */
internal fun PrePageReducer(currentIndex: Int): (InputStepState) -> InputStepState = { preState ->
  preState.copy(
    currentIndex = currentIndex - 1
  )
}
