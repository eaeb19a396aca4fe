package com.renlator.ada.ui.login

import com.renlator.ada.ui.login.InputStepViewModel.InputStepState

/**
 * Factory for creating reducer function for nextPage.
 */
internal fun NextPageReducer(
  nextIndex: Int,
  newResult: MutableMap<String, String>
): (InputStepState) -> InputStepState = { preState ->
  preState.copy(
    currentIndex = nextIndex,
    questionResult = newResult
  )
}
