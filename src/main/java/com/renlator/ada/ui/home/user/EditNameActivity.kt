/*
 * Lets the user edit a nickname on a screen driven by EditNameViewModel. Text edits, focus changes
 * and taps on submit are sent to the view model as intents. It answers with states, which
 * renderState draws, and effects, which handleEffect acts on. The screen closes once an update
 * succeeds.
 */
package com.renlator.ada.ui.home.user

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.bytedance.applog.tracker.Tracker
import com.renlator.ada.R
import com.renlator.ada.core.base.mvi.UiEffect
import com.renlator.ada.core.base.mvi.UiState
import com.renlator.ada.core.util.clickWithTrigger
import com.renlator.ada.databinding.ActivityEditNameBinding
import com.renlator.ada.ui.home.user.EditNameViewModel.Effect
import com.renlator.ada.ui.home.user.EditNameViewModel.Intent
import com.renlator.ada.ui.home.user.EditNameViewModel.State
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditNameActivity : Hilt_EditNameActivity(ActivityEditNameBinding::inflate) {

    private val viewModel by viewModels<EditNameViewModel>()

    /**
     * Hands the base class the same lazily created view model that the listeners below send
     * intents to.
     */
    override val mviViewModel: EditNameViewModel get() = viewModel

    override fun renderState(state: UiState) {
        if (state is State) {
            // Only a non-empty oldName is written into the field. setText fires the text watcher,
            // so the view model also receives this text as input.
            if (state.oldName.isNotEmpty()) {
                binding.etName.setText(state.oldName)
            }
            binding.tvAction.isEnabled = state.nickNameActionEnable
            binding.tvNameError.isVisible = state.showNicknameError
            binding.tvNameError.text = state.nicknameError
            // Error takes precedence over focus. For example, a focused field with
            // showNicknameError true gets the warning border, not the focused one.
            when {
                state.showNicknameError -> {
                    binding.rlInputName.setBackgroundResource(R.drawable.bg_rectangle_radius_8_border1_warn_bg02)
                }
                state.nickNameFocus -> {
                    binding.rlInputName.setBackgroundResource(R.drawable.bg_rectangle_radius_8_border1_gray05_bg02)
                }
                else -> {
                    binding.rlInputName.setBackgroundResource(R.drawable.bg_rectangle_radius_8_border1_gray03_bg02)
                }
            }
            binding.iftvClose.isVisible = state.showClearButton
        }
    }

    /**
     * Only UpdateSuccess is handled; every other effect is ignored.
     */
    override fun handleEffect(effect: UiEffect) {
        when (effect) {
            is Effect.UpdateSuccess -> finish()
            else -> {}
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.titleBarLayout.tvTitle.text = getString(R.string.my_profile_nickname)
        binding.titleBarLayout.icBack.clickWithTrigger { finish() }
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit sends the whole current text, not the changed part.
                viewModel.processIntent(Intent.InputNickname(s.toString()))
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothings
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothings
            }
        })
        // Focus changes go both to Tracker and to the view model, which returns nickNameFocus for
        // choosing the border.
        binding.etName.setOnFocusChangeListener { v, hasFocus ->
            Tracker.onFocusChange(v, hasFocus)
            viewModel.processIntent(Intent.InputNicknameFocus(hasFocus))
        }
        binding.tvAction.clickWithTrigger {
            viewModel.processIntent(Intent.Submit)
        }
        binding.iftvClose.clickWithTrigger {
            // Clearing runs through the text watcher, so the view model receives an empty
            // InputNickname.
            binding.etName.setText("")
        }
    }
}
