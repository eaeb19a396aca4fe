package com.renlator.ada.ui.login

import com.renlator.ada.data.model.RegisterConfigModel
import com.renlator.ada.ui.login.InputStepViewModel.InputStepState

/**
 * Reducer to apply the loaded register config.
 */
internal fun RegisterConfigReducer(
  config: RegisterConfigModel?,
  viewModel: InputStepViewModel
): (InputStepState) -> InputStepState = { preState ->
  preState.copy(
    defaultPage = (config?.questions?.size ?: 0) + viewModel.state.value.defaultPage,
    config = config
  )
}
