package com.renlator.ada.ui.login

import com.renlator.ada.ui.login.InputStepViewModel.InputStepIntent
import com.renlator.ada.ui.login.InputStepViewModel.InputStepState

/**
 * Factory for creating reducer function for InputNicknameFocus intent.
 */
internal fun NicknameFocusReducer(intent: InputStepIntent): (InputStepState) -> InputStepState = { preState ->
  preState.copy(
    nickNameFocus = (intent as InputStepIntent.InputNicknameFocus).focus
  )
}
