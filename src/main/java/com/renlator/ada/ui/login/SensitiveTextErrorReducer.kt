package com.renlator.ada.ui.login

import com.renlator.ada.core.network.DomainError
import com.renlator.ada.ui.login.InputStepViewModel.InputStepState

/**
 * Reducer to set sensitive text error message.
 */
internal fun SensitiveTextErrorReducer(
  error: DomainError
): (InputStepState) -> InputStepState = { preState ->
  preState.copy(
    nickNameActionEnable = false,
    showNicknameError = true,
    nicknameError = error.message
  )
}
