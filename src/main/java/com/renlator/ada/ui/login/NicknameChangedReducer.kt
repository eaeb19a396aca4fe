package com.renlator.ada.ui.login

import com.renlator.ada.ui.login.InputStepViewModel.InputStepState

/**
 * Factory for creating reducer function for nickNameChanged.
 */
internal fun NicknameChangedReducer(
  nickname: String,
  isOverLength: Boolean,
  errorMsg: String?
): (InputStepState) -> InputStepState = { preState ->
  preState.copy(
    nickname = nickname,
    nickNameActionEnable = !isOverLength && nickname.length > 0,
    showNicknameError = isOverLength,
    nicknameError = errorMsg
  )
}
