package com.renlator.ada.ui.login

import com.renlator.ada.ui.login.InputStepViewModel.InputStepIntent
import com.renlator.ada.ui.login.InputStepViewModel.InputStepState

/**
 * Factory for creating reducer function for SelectYear intent.
 */
internal fun SelectYearReducer(
  intent: InputStepIntent,
  viewModel: InputStepViewModel
): (InputStepState) -> InputStepState = { preState ->
  preState.copy(
    year = (intent as InputStepIntent.SelectYear).year,
    day = viewModel.adjustDay(
      intent.year,
      preState.month,
      preState.day
    )
  )
}
