package com.renlator.ada.ui.login

import com.renlator.ada.ui.login.InputStepViewModel.InputStepIntent
import com.renlator.ada.ui.login.InputStepViewModel.InputStepState

/**
 * Factory for creating reducer function for SelectDay intent.
 */
internal fun SelectDayReducer(intent: InputStepIntent): (InputStepState) -> InputStepState = { preState ->
  preState.copy(
    day = (intent as InputStepIntent.SelectDay).day
  )
}
