package com.renlator.ada.ui.login

import com.renlator.ada.ui.login.InputStepViewModel.InputStepIntent
import com.renlator.ada.ui.login.InputStepViewModel.InputStepState

/**
 * Factory for creating reducer function for SelectMonth intent.
 */
internal fun SelectMonthReducer(
  intent: InputStepIntent,
  viewModel: InputStepViewModel
): (InputStepState) -> InputStepState = { preState ->
  preState.copy(
    month = (intent as InputStepIntent.SelectMonth).month,
    day = viewModel.adjustDay(
      preState.year,
      intent.month,
      preState.day
    )
  )
}
